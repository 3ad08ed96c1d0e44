package net.zalrorix.intercept;

/**
 * One NAT entry of DnsInterceptor: srcIp is the resolver the query was sent to (the source its
 * reply comes from), with the times it was made and last used and, for TCP, whether each side has
 * sent its FIN.
 */
public final class CacheEntry {
    public final int srcIp;
    public final long createdAt;
    public long lastSeenMillis;
    public boolean finSeen;
    public boolean otherFinSeen;

    /**
     * defaults is the mask of arguments left at their default: bit 8 leaves finSeen false, bit 16
     * otherFinSeen (always false here).
     */
    public CacheEntry(int srcIp, long createdAt, long lastSeenMillis, boolean finSeen, int defaults) {
        this.srcIp = srcIp;
        this.createdAt = createdAt;
        this.lastSeenMillis = lastSeenMillis;
        this.finSeen = (defaults & 8) == 0 && finSeen;
    }
}
