package net.zalrorix.intercept;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** DnsInterceptor's companion: keeps its NAT tables to their time to live and capacity. */
public final class CacheSweeper {

    /** Removes the entries not used for ttl milliseconds. */
    public static void removeExpired(Map map, long ttl, long now) {
        Iterator<Map.Entry<Object, CacheEntry>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            if (now - entries.next().getValue().lastSeenMillis >= ttl) {
                entries.remove();
            }
        }
    }

    /** Makes room for one more entry: drops expired ones, then the least recently used. */
    public static void trimToCapacity(CacheSweeper companion, Map map, int max, long ttl, long now) {
        removeExpired(map, ttl, now);
        if (map.size() < max) {
            return;
        }
        List<Map.Entry<Object, CacheEntry>> byAge = new ArrayList<>(((Map<Object, CacheEntry>) map).entrySet());
        byAge.sort((a, b) -> Long.compare(a.getValue().lastSeenMillis, b.getValue().lastSeenMillis));
        for (int i = 0; map.size() >= max; i++) {
            map.remove(byAge.get(i).getKey());
        }
    }
}
