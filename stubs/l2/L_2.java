// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion under its R8 name:
// a(mask, stopTimeoutMillis) is WhileSubscribed; bit 1 of mask takes the default stop timeout,
// bit 2 the default replay expiration.
package l2;

import kotlinx.coroutines.flow.SharingStarted;

public final class L_2 {
    private L_2() {
    }

    public static SharingStarted a(int mask, long stopTimeoutMillis) {
        return SharingStarted.Companion.WhileSubscribed((mask & 1) != 0 ? 0L : stopTimeoutMillis, Long.MAX_VALUE);
    }
}
