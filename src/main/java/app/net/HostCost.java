package app.net;

import java.util.List;

/** Broker URLs ordered by path cost (VpnUtils.buildHostSplit), with one cost entry per host. */
public final class HostCost {
    public final List list;
    public final List entries;

    public HostCost(List list, List entries) {
        this.list = list;
        this.entries = entries;
    }
}
