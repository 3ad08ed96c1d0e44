/*
 * Immutable value holding six counters: intercepted, ddr, nat, natRu and natReplies as longs, and
 * natEntries as an int. Equality compares all six fields, hashCode folds them with the usual
 * multiplier of 31 in declaration order, and toString lists each by name.
 */
package net.zalrorix.intercept;

public final class DnsInterceptorStats {
    /**
     * Companion object holding no state in this class.
     */
    public static final DnsInterceptorStatsCompanion Companion = new DnsInterceptorStatsCompanion();
    /**
     * Shared snapshot with every counter at zero, usable wherever no counts are available yet.
     */
    public static final DnsInterceptorStats EMPTY = new DnsInterceptorStats(0, 0, 0, 0, 0, 0);
    public final long intercepted;
    public final long ddr;
    public final long nat;
    public final long natRu;
    public final long natReplies;
    /**
     * Stored as an int, unlike the long counters above.
     */
    public final int natEntries;

    public DnsInterceptorStats(long intercepted, long ddr, long nat, long natRu, long natReplies, int natEntries) {
        this.intercepted = intercepted;
        this.ddr = ddr;
        this.nat = nat;
        this.natRu = natRu;
        this.natReplies = natReplies;
        this.natEntries = natEntries;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DnsInterceptorStats)) return false;
        DnsInterceptorStats dnsInterceptorStats = (DnsInterceptorStats) other;
        if (this.intercepted != dnsInterceptorStats.intercepted) return false;
        if (this.ddr != dnsInterceptorStats.ddr) return false;
        if (this.nat != dnsInterceptorStats.nat) return false;
        if (this.natRu != dnsInterceptorStats.natRu) return false;
        if (this.natReplies != dnsInterceptorStats.natReplies) return false;
        if (this.natEntries != dnsInterceptorStats.natEntries) return false;
        return true;
    }

    public int hashCode() {
        return (((((((((Long.hashCode(this.intercepted) * 31) + Long.hashCode(this.ddr)) * 31) + Long.hashCode(this.nat)) * 31) + Long.hashCode(this.natRu)) * 31) + Long.hashCode(this.natReplies)) * 31) + Integer.hashCode(this.natEntries);
    }

    public String toString() {
        return "DnsInterceptorStats(intercepted=" + this.intercepted + ", ddr=" + this.ddr + ", nat=" + this.nat + ", natRu=" + this.natRu + ", natReplies=" + this.natReplies + ", natEntries=" + this.natEntries + ")";
    }
}
