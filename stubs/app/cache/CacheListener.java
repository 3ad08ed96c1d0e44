// Stand-in for navigation-compose's transition listener as app.cache.CacheSyncJob feeds it: a queue
// of back-stack entries (compile only).
package app.cache;

import java.util.ArrayList;
import java.util.List;

public class CacheListener {
    private final List queue = new ArrayList();

    public List getQueue() {
        return queue;
    }
}
