package app.net;

import app.geom.HostCostEntry;
import java.util.Comparator;

/** Comparators by kind; kind 1 orders (urls, HostCostEntry) pairs by the entry's total cost. */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((HostCostEntry) ((kotlin.Pair) a).getSecond()).totalMs, ((HostCostEntry) ((kotlin.Pair) b).getSecond()).totalMs);
    }
}
