/*
 * Value class of six ints describing a packet: protocol, addresses, destination port, id and TCP
 * flags. equals compares only these six fields. hashCode and toString also include a constant 53
 * labelled as source port, which is not stored.
 */
package net.zalrorix.intercept;

public final class Inbound {
    public final int proto;
    public final int srcIp;
    public final int dstIp;
    public final int dstPort;
    public final int id;
    public final int tcpFlags;

    public Inbound(int proto, int srcIp, int dstIp, int dstPort, int id, int tcpFlags) {
        this.proto = proto;
        this.srcIp = srcIp;
        this.dstIp = dstIp;
        this.dstPort = dstPort;
        this.id = id;
        this.tcpFlags = tcpFlags;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Inbound)) return false;
        Inbound inbound = (Inbound) other;
        if (this.proto != inbound.proto) return false;
        if (this.srcIp != inbound.srcIp) return false;
        if (this.dstIp != inbound.dstIp) return false;
        if (this.dstPort != inbound.dstPort) return false;
        if (this.id != inbound.id) return false;
        if (this.tcpFlags != inbound.tcpFlags) return false;
        return true;
    }

    public int hashCode() {
        int c = Integer.hashCode(this.proto);
        // The constant 53 adds the same amount to every hash, so two instances hash equally
        // exactly when their six fields fold to the same value.
        return (((((((((((c * 31) + Integer.hashCode(this.srcIp)) * 31) + Integer.hashCode(this.dstIp)) * 31) + Integer.hashCode(53)) * 31) + Integer.hashCode(this.dstPort)) * 31) + Integer.hashCode(this.id)) * 31) + Integer.hashCode(this.tcpFlags);
    }

    public String toString() {
        return "Inbound(proto=" + this.proto + ", srcIp=" + this.srcIp + ", dstIp=" + this.dstIp + ", srcPort=" + 53 + ", dstPort=" + this.dstPort + ", id=" + this.id + ", tcpFlags=" + this.tcpFlags + ")";
    }
}
