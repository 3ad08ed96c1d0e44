/*
 * Values read from an IPv4 TCP segment to port 53: source and destination addresses from header
 * offsets 12 and 16, the client's source port, and the TCP flag byte. handlePacket tests bits 4, 2
 * and 1 of that byte as RST, SYN and FIN.
 */
package net.zalrorix.intercept;

public final class TcpFlow {
    public final int srcIp;
    public final int dstIp;
    public final int srcPort;
    public final int flags;

    public TcpFlow(int srcIp, int dstIp, int srcPort, int flags) {
        this.srcIp = srcIp;
        this.dstIp = dstIp;
        this.srcPort = srcPort;
        this.flags = flags;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TcpFlow)) return false;
        TcpFlow tcpFlow = (TcpFlow) other;
        if (this.srcIp != tcpFlow.srcIp) return false;
        if (this.dstIp != tcpFlow.dstIp) return false;
        if (this.srcPort != tcpFlow.srcPort) return false;
        if (this.flags != tcpFlow.flags) return false;
        return true;
    }

    public int hashCode() {
        return (((((Integer.hashCode(this.srcIp) * 31) + Integer.hashCode(this.dstIp)) * 31) + Integer.hashCode(this.srcPort)) * 31) + Integer.hashCode(this.flags);
    }

    public String toString() {
        return "TcpFlow(srcIp=" + this.srcIp + ", dstIp=" + this.dstIp + ", srcPort=" + this.srcPort + ", flags=" + this.flags + ")";
    }
}
