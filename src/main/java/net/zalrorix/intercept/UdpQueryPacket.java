package net.zalrorix.intercept;

import kotlin.jvm.internal.Intrinsics;

/**
 * UDP case of the packet parsed by handlePacket, wrapping one DnsQuery. handlePacket tests for it
 * before TcpPacket, and equality and hashing delegate to the query.
 */
public final class UdpQueryPacket {
    public final DnsQuery query;

    public UdpQueryPacket(DnsQuery query) {
        this.query = query;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UdpQueryPacket)) return false;
        UdpQueryPacket udpQueryPacket = (UdpQueryPacket) other;
        if (!Intrinsics.areEqual(this.query, udpQueryPacket.query)) return false;
        return true;
    }

    public int hashCode() {
        return this.query.hashCode();
    }

    public String toString() {
        return "UdpQuery(query=" + this.query + ")";
    }
}
