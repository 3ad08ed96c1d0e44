// Stand-in for navigation-compose's saveable state holder as its LaunchedEffect (app.cache.CacheSyncJob)
// reads it: the current source and its state (compile only: nothing makes one).
package storage;

public final class CacheHolder {
    public func.Producer source;
    public G.j0_2 state;
}
