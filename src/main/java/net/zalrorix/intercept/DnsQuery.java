/*
 * Fields parsed from one UDP DNS query by DnsInterceptor.handlePacket. It holds the name, message
 * id, question count, addresses, client source port and three offsets into the packet. dnsStart is
 * the DNS header offset (IP header plus 8), dnsEnd is the end of the UDP payload taken from the
 * UDP length, and questionEnd is just past the first question's QTYPE and QCLASS.
 */
package net.zalrorix.intercept;

import kotlin.jvm.internal.Intrinsics;

public final class DnsQuery {
    /**
     * Combined with srcPort to form the UDP forwarding key srcPort << 16 | id.
     */
    public final int id;
    /**
     * Compared with 1 to decide whether the RU resolver may be used.
     */
    public final int qdcount;
    public final String qname;
    public final int srcIp;
    public final int dstIp;
    public final int srcPort;
    /**
     * The bytes from dnsStart up to questionEnd are copied to build the NXDOMAIN reply.
     */
    public final int dnsStart;
    public final int dnsEnd;
    public final int questionEnd;

    public DnsQuery(String qname, int id, int qdcount, int srcIp, int dstIp, int srcPort, int dnsStart, int dnsEnd, int questionEnd) {
        this.id = id;
        this.qdcount = qdcount;
        this.qname = qname;
        this.srcIp = srcIp;
        this.dstIp = dstIp;
        this.srcPort = srcPort;
        this.dnsStart = dnsStart;
        this.dnsEnd = dnsEnd;
        this.questionEnd = questionEnd;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DnsQuery)) return false;
        DnsQuery dnsQuery = (DnsQuery) other;
        if (this.id != dnsQuery.id) return false;
        if (this.qdcount != dnsQuery.qdcount) return false;
        if (!Intrinsics.areEqual(this.qname, dnsQuery.qname)) return false;
        if (this.srcIp != dnsQuery.srcIp) return false;
        if (this.dstIp != dnsQuery.dstIp) return false;
        if (this.srcPort != dnsQuery.srcPort) return false;
        if (this.dnsStart != dnsQuery.dnsStart) return false;
        if (this.dnsEnd != dnsQuery.dnsEnd) return false;
        if (this.questionEnd != dnsQuery.questionEnd) return false;
        return true;
    }

    public int hashCode() {
        return (((((((((((((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.qdcount)) * 31) + this.qname.hashCode()) * 31) + Integer.hashCode(this.srcIp)) * 31) + Integer.hashCode(this.dstIp)) * 31) + Integer.hashCode(this.srcPort)) * 31) + Integer.hashCode(this.dnsStart)) * 31) + Integer.hashCode(this.dnsEnd)) * 31) + Integer.hashCode(this.questionEnd);
    }

    public String toString() {
        return "Query(id=" + this.id + ", qdcount=" + this.qdcount + ", qname=" + this.qname + ", srcIp=" + this.srcIp + ", dstIp=" + this.dstIp + ", srcPort=" + this.srcPort + ", dnsStart=" + this.dnsStart + ", dnsEnd=" + this.dnsEnd + ", questionEnd=" + this.questionEnd + ")";
    }
}
