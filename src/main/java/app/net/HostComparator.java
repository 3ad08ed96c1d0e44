package app.net;

import java.util.Collection;
import java.util.Comparator;

/**
 * The ordering of VpnUtils.filterFailedUrls. Kind 0 is the key: whether a broker is in the failed
 * collection (target). Kind 1 compares two brokers by the kind 0 key in target, so failed brokers
 * go after the others.
 */
public final class HostComparator implements Comparator, W1.c_2 {
    public final Object target;
    public final int kind;

    public HostComparator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object j(Object broker) {
        return ((Collection) target).contains(broker);
    }

    @Override
    public final int compare(Object a, Object b) {
        W1.c_2 key = (W1.c_2) target;
        return Boolean.compare((Boolean) key.j(a), (Boolean) key.j(b));
    }
}
