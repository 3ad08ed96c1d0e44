// Stand-in for navigation's back-stack entry as app.cache.CacheSyncJob reads it: its key.
package model;

public class CacheEntry {
    public Object key;
}
