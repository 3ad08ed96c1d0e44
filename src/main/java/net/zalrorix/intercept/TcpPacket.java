/*
 * TCP case of the packet parsed by handlePacket, wrapping one TcpFlow. Equality and hashing
 * delegate to the flow, so the hash equals the flow's hash.
 */
package net.zalrorix.intercept;

import kotlin.jvm.internal.Intrinsics;

public final class TcpPacket {
    public final TcpFlow flow;

    public TcpPacket(TcpFlow flow) {
        this.flow = flow;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TcpPacket)) return false;
        TcpPacket tcpPacket = (TcpPacket) other;
        if (!Intrinsics.areEqual(this.flow, tcpPacket.flow)) return false;
        return true;
    }

    public int hashCode() {
        return this.flow.hashCode();
    }

    public String toString() {
        return "Tcp(flow=" + this.flow + ")";
    }
}
