package net.zalrorix.intercept;

import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;
import func.Producer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import lambdas.IndexedLambda;
import app.util2.MiscUtils;
import app.vpn3.TunnelPacketHandler;

public final class DnsInterceptor {
    /**
     * Shared CacheSweeper handed to trimToCapacity whenever a map is full on insertion.
     */
    public static final CacheSweeper Companion = new CacheSweeper();
    /**
     * Counts entries added since the last sweep. When it reaches 64, the next locked block resets
     * it and passes both maps to removeExpired.
     */
    public int cleanupCounter;
    /**
     * The counters are only changed while holding lock. interceptedCount grows with each DDR
     * answer and each forwarded packet.
     */
    public long interceptedCount;
    public long ddrCount;
    public long natCount;
    public long natRuCount;
    public long natReplyCount;
    /**
     * Set by close(). Each path that would send or record something checks it under lock first and
     * returns false if it is set.
     */
    public boolean closed;
    public final TunnelPacketHandler clientSink;
    public final TunnelPacketHandler ruSink;
    /**
     * Read once inside each locked block. Its value is the now passed with the TTLs to the sweeper
     * and stored in new or refreshed entries.
     */
    public final Producer clock;
    /**
     * cacheTtlMillis goes with ddrCache and statsTtlMillis with natTable, both in periodic sweeps
     * and in capacity trims.
     */
    public final long cacheTtlMillis;
    public final long statsTtlMillis;
    public final int maxDdrEntries;
    public final int maxNatEntries;
    /**
     * Guards closed, the counters, cleanupCounter and both maps. The sinks are invoked only after
     * it is released.
     */
    public final Object lock;
    /**
     * UDP forwarding table. The key is srcPort << 16 | id, and the value is a CacheEntry built
     * from the chosen resolver and the first-seen and last-seen times.
     */
    public final HashMap ddrCache;
    /**
     * TCP table keyed by the client's source port. It tracks FIN state so that an entry can be
     * dropped when the connection ends.
     */
    public final HashMap natTable;
    /**
     * Addresses are IPv4 values packed into ints by parseIpv4Address, so they compare directly
     * with header words read by readInt32.
     */
    public final int virtualResolver;
    public final int upstreamResolver;
    public final int ruResolver;

    public DnsInterceptor(List upstreamResolvers, List ruResolvers, TunnelPacketHandler clientSink, TunnelPacketHandler ruSink) {
        IndexedLambda clockImpl = new IndexedLambda(5);
        this.clientSink = clientSink;
        this.ruSink = ruSink;
        this.clock = clockImpl;
        this.cacheTtlMillis = 10000L;
        this.statsTtlMillis = 60000L;
        // Math.max(1, ...) yields 512 and 32 here and keeps either capacity from dropping below 1.
        this.maxDdrEntries = Math.max(1, 512);
        this.maxNatEntries = Math.max(1, 32);
        this.lock = new Object();
        this.ddrCache = new HashMap<>();
        this.natTable = new HashMap<>();
        Integer virtualResolver = MiscUtils.parseIpv4Address("198.18.0.53");
        if (virtualResolver == null) throw new IllegalArgumentException("DnsInterceptor: virtualResolver must be an IPv4 literal");
        this.virtualResolver = virtualResolver.intValue();
        ArrayList<Integer> upstreams = new ArrayList<>();
        for (Object value : upstreamResolvers) {
            Integer parsed = MiscUtils.parseIpv4Address((String) value);
            if (parsed != null) upstreams.add(parsed);
        }
        if (upstreams.size() != upstreamResolvers.size() || upstreams.isEmpty()) throw new IllegalArgumentException("DnsInterceptor needs at least one valid IPv4 upstream resolver");
        ArrayList<Integer> ruUpstreams = new ArrayList<>();
        for (Object value : ruResolvers) {
            Integer parsed = MiscUtils.parseIpv4Address((String) value);
            if (parsed != null) ruUpstreams.add(parsed);
        }
        if (ruUpstreams.size() != ruResolvers.size() || ruUpstreams.isEmpty()) throw new IllegalArgumentException("DnsInterceptor needs at least one valid IPv4 RU resolver");
        if (upstreams.contains(this.virtualResolver) || ruUpstreams.contains(this.virtualResolver)) throw new IllegalArgumentException("virtual resolver must not be an upstream");
        // Only the first address of each list is used afterwards.
        this.upstreamResolver = ((Number) upstreams.get(0)).intValue();
        this.ruResolver = ((Number) ruUpstreams.get(0)).intValue();
    }

    /**
     * Returns true when the packet was consumed: answered, forwarded, or a DDR reply too large to
     * send. Returns false when the caller should handle it: wrong destination, not UDP or TCP to
     * port 53, malformed DNS, failed rewrite, or closed.
     */
    public final boolean handlePacket(byte[] packet, int length) {
        int virtual = this.virtualResolver;
        // packed as protocol << 24 | total length << 8 | header length
        int header = MiscUtils.validateIpv4Header(packet, length);
        // Ends as a UdpQueryPacket, a TcpPacket or null, where null means the packet is not for
        // this interceptor.
        Object inbound;
        // -1 marks an invalid IPv4 header. Offset 16 is the destination address, so only traffic
        // to the virtual resolver is examined.
        if (header != -1 && MiscUtils.readInt32(packet, 16) == virtual) {
            // Protocol 6 is TCP and 17 is UDP; any other protocol leaves inbound null.
            int protocol = header >>> 24 & 0xff;
            if (protocol != 6) {
                if (protocol == 17) {
                    int ipHeaderLen = header & 0xff;
                    int totalLen = header >>> 8 & 0xffff;
                    // The UDP header is 8 bytes and the DNS header 12, so dnsStart is the DNS
                    // message and cursor starts at the first question name. With a 20-byte IP
                    // header, dnsStart is 28 and cursor is 40.
                    int dnsStart = ipHeaderLen + 8;
                    int cursor = ipHeaderLen + 20;
                    DnsQuery dnsQuery;
                    parse: {
                        // totalLen must cover the IP, UDP and DNS headers. Offset +2 into the UDP
                        // header is the destination port.
                        if (totalLen >= cursor && MiscUtils.readUnsignedShort(packet, ipHeaderLen + 2) == 53) {
                            int udpLen = MiscUtils.readUnsignedShort(packet, ipHeaderLen + 4);
                            // udpLen counts the UDP header plus the DNS payload, so 20 is the
                            // smallest with a DNS header. dnsEnd bounds every later read by the
                            // UDP length, not the IP length.
                            if (udpLen >= 20) {
                                int dnsEnd = udpLen + ipHeaderLen;
                                if (dnsEnd <= totalLen) {
                                    byte dnsFlags = packet[ipHeaderLen + 10];
                                    // only standard queries: QR clear and opcode 0
                                    if ((dnsFlags & 0x80) == 0 && ((dnsFlags & 0xff) >>> 3 & 0xf) == 0) {
                                        // Only the first question is decoded, even when qdcount is
                                        // larger.
                                        int qdcount = MiscUtils.readUnsignedShort(packet, ipHeaderLen + 12);
                                        if (qdcount >= 1) {
                                            StringBuilder name = new StringBuilder(32);
                                            // pointerEnd stays -1 until the first pointer is met.
                                            // It then holds the offset just past that two-byte
                                            // pointer, which is where the question continues in
                                            // the packet.
                                            int pointerHops = 0;
                                            int pointerEnd = -1;
                                            while (true) {
                                                DecodedName decoded;
                                                decode: {
                                                    invalid: {
                                                        // Every byte read must lie in [dnsStart, dnsEnd).
                                                        // Leaving that range, or any rejected byte, ends in
                                                        // decoded = null.
                                                        if (cursor >= dnsStart && cursor < dnsEnd) {
                                                            byte lenByte = packet[cursor];
                                                            int len = lenByte & 0xff;
                                                            if (len == 0) {
                                                                String s = name.toString();
                                                                int end = pointerEnd >= 0 ? pointerEnd : cursor + 1;
                                                                decoded = new DecodedName(s, end);
                                                                break decode;
                                                            }
                                                            // Top bits 01 or 10 are not accepted and make the
                                                            // name invalid.
                                                            int typeBits = lenByte & 0xc0;
                                                            if (typeBits != 0) {
                                                                // compression pointer, only backwards and at most 8 hops
                                                                if (typeBits == 192) {
                                                                    int next = cursor + 1;
                                                                    if (next < dnsEnd) {
                                                                        // The 14-bit offset counts from the DNS header, so
                                                                        // dnsStart is added. For example, 0xC0 0x0C points
                                                                        // to dnsStart+12, the first question name.
                                                                        int target = ((lenByte & 0x3f) << 8 | packet[next] & 0xff) + dnsStart;
                                                                        // Requiring target < cursor makes each hop move
                                                                        // backwards, so a pointer loop cannot form.
                                                                        if (pointerHops < 8 && target < cursor) {
                                                                            if (pointerEnd < 0) {
                                                                                pointerEnd = cursor + 2;
                                                                            }
                                                                            pointerHops++;
                                                                            cursor = target;
                                                                            continue;
                                                                        }
                                                                    }
                                                                }
                                                            } else if (len <= 63) {
                                                                int labelStart = cursor + 1;
                                                                int labelEnd = labelStart + len;
                                                                if (labelEnd <= dnsEnd) {
                                                                    if (name.length() > 0) {
                                                                        name.append('.');
                                                                    }
                                                                    // The name, including the dot just added, must stay
                                                                    // at or below 253 characters after this label.
                                                                    if (name.length() + len <= 253) {
                                                                        for (; labelStart < labelEnd; labelStart++) {
                                                                            int c = packet[labelStart] & 0xff;
                                                                            // Only printable ASCII other than space and '.' is
                                                                            // accepted. A '.' inside a label could not be told
                                                                            // apart from a separator in the dotted name.
                                                                            if (c <= 32 || c >= 127 || c == 46) {
                                                                                break invalid;
                                                                            }
                                                                            // A to Z are folded to lowercase, so names that
                                                                            // differ only in case decode to the same string.
                                                                            if (c >= 65 && c <= 90) {
                                                                                c |= 0x20;
                                                                            }
                                                                            name.append((char) c);
                                                                        }
                                                                        cursor += len + 1;
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    decoded = null;
                                                }
                                                if (decoded == null) {
                                                    break;
                                                }
                                                // QTYPE and QCLASS follow the name
                                                int questionEnd = decoded.end + 4;
                                                // A question that is cut off before these four bytes
                                                // is rejected.
                                                if (questionEnd > dnsEnd) {
                                                    break;
                                                }
                                                // id is the first two bytes of the DNS header, and
                                                // srcPort is the client's UDP source port.
                                                int id = MiscUtils.readUnsignedShort(packet, dnsStart);
                                                int srcIp = MiscUtils.readInt32(packet, 12);
                                                int dstIp = MiscUtils.readInt32(packet, 16);
                                                int srcPort = MiscUtils.readUnsignedShort(packet, ipHeaderLen);
                                                String qname = decoded.name;
                                                dnsQuery = new DnsQuery(qname, id, qdcount, srcIp, dstIp, srcPort, dnsStart, dnsEnd, questionEnd);
                                                break parse;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        dnsQuery = null;
                    }
                    if (dnsQuery != null) {
                        inbound = new UdpQueryPacket(dnsQuery);
                    } else {
                        inbound = null;
                    }
                } else {
                    inbound = null;
                }
            } else {
                int ipHeaderLen = header & 0xff;
                TcpFlow flow;
                // The segment must hold a 20-byte minimum TCP header, and offset +2 (the
                // destination port) must be 53.
                if ((header >>> 8 & 0xffff) < ipHeaderLen + 20 || MiscUtils.readUnsignedShort(packet, ipHeaderLen + 2) != 53) {
                    flow = null;
                } else {
                    int srcIp = MiscUtils.readInt32(packet, 12);
                    int dstIp = MiscUtils.readInt32(packet, 16);
                    int srcPort = MiscUtils.readUnsignedShort(packet, ipHeaderLen);
                    // Offset 13 of the TCP header is the flag byte.
                    int flags = packet[ipHeaderLen + 13] & 0xff;
                    flow = new TcpFlow(srcIp, dstIp, srcPort, flags);
                }
                if (flow != null) {
                    inbound = new TcpPacket(flow);
                } else {
                    inbound = null;
                }
            }
        } else {
            inbound = null;
        }
        if (inbound == null) return false;
        if (inbound instanceof UdpQueryPacket) {
            DnsQuery query = ((UdpQueryPacket) inbound).query;
            List allRules = DomainRules.allRules;
            if (DomainRules.matches(query.qname, DomainRules.ddrNames)) {
                boolean intercepted;
                // Checking closed and counting happen in one locked step, so a closed interceptor
                // neither counts nor answers.
                synchronized (this.lock) {
                    intercepted = this.closed;
                    if (!intercepted) {
                        this.ddrCount += 1L;
                        this.interceptedCount += 1L;
                    }
                }
                if (intercepted) return false;
                // The reply reuses only the query's header and first question, so the counts below
                // are reset to one question and zero records.
                byte[] response = ArraysKt.copyOfRange(packet, query.dnsStart, query.questionEnd);
                // QR set, RD kept; RA set with RCODE 3 (NXDOMAIN)
                response[2] = (byte) (response[2] & 1 | 0x80);
                response[3] = -125;
                MiscUtils.writeUnsignedShort(4, 1, response);
                MiscUtils.writeUnsignedShort(6, 0, response);
                MiscUtils.writeUnsignedShort(8, 0, response);
                MiscUtils.writeUnsignedShort(10, 0, response);
                int responseLength = response.length;
                byte[] reply;
                // 1472 is 1500 minus the 28 bytes of IPv4 and UDP headers. A larger reply is not
                // sent, yet the packet still counts as handled.
                if (responseLength > 1472) {
                    reply = null;
                } else {
                    int udpLen = responseLength + 8;
                    int totalLen = responseLength + 28;
                    reply = new byte[totalLen];
                    // 69 is 0x45, meaning version 4 with a 20-byte header. TTL is 64 and the
                    // protocol is UDP. The addresses are swapped so that the reply comes from the
                    // virtual resolver on port 53 to the client's port.
                    reply[0] = 69;
                    reply[1] = 0;
                    MiscUtils.writeUnsignedShort(2, totalLen, reply);
                    MiscUtils.writeUnsignedShort(4, 0, reply);
                    MiscUtils.writeUnsignedShort(6, 0, reply);
                    reply[8] = 64;
                    reply[9] = 17;
                    MiscUtils.writeUnsignedShort(10, 0, reply);
                    MiscUtils.writeInt32(12, query.dstIp, reply);
                    MiscUtils.writeInt32(16, query.srcIp, reply);
                    MiscUtils.writeUnsignedShort(20, 53, reply);
                    MiscUtils.writeUnsignedShort(22, query.srcPort, reply);
                    MiscUtils.writeUnsignedShort(24, udpLen, reply);
                    MiscUtils.writeUnsignedShort(26, 0, reply);
                    if (responseLength > 0) {
                        System.arraycopy(response, 0, reply, 28, responseLength);
                    }
                    // The IP header checksum is taken over 20 bytes while the checksum field is
                    // still zero.
                    MiscUtils.writeUnsignedShort(10, MiscUtils.accumulateChecksum(0L, reply, 0, 20), reply);
                    // The pseudo-header sum starts with the four 16-bit words of the two
                    // addresses.
                    int srcHigh = MiscUtils.readUnsignedShort(reply, 12);
                    long pseudo = MiscUtils.readUnsignedShort(reply, 14) + srcHigh;
                    int dstHigh = MiscUtils.readUnsignedShort(reply, 16);
                    pseudo = pseudo + (MiscUtils.readUnsignedShort(reply, 18) + dstHigh);
                    // pseudo-header adds protocol 17 and the UDP length
                    responseLength += 25;
                    int udpChecksum = MiscUtils.accumulateChecksum(pseudo + responseLength, reply, 20, udpLen);
                    // A computed zero is sent as 0xFFFF because zero in the UDP checksum field
                    // means no checksum.
                    MiscUtils.writeUnsignedShort(26, udpChecksum == 0 ? 65535 : udpChecksum, reply);
                }
                if (reply != null) this.clientSink.invoke(reply);
                return true;
            }
            // The RU resolver is used only for single-question queries whose name matches
            // ruDomains; all others go to the general upstream.
            boolean useRu = query.qdcount == 1 && DomainRules.matches(query.qname, DomainRules.ruDomains);
            int srcPort = query.srcPort;
            int id = query.id;
            int target = useRu ? this.ruResolver : this.upstreamResolver;
            // If rewriting yields null, the packet is not consumed and nothing is recorded.
            byte[] rewritten = MiscUtils.recomputeChecksums(length, 16, packet, target);
            if (rewritten == null) return false;
            // Port 40000 (0x9C40) with id 0x1234 gives key 0x9C401234. A repeat of the same port
            // and id lands on the same entry.
            int key = srcPort << 16 | id & 0xffff;
            synchronized (this.lock) {
                if (this.closed) return false;
                long now = ((Number) this.clock.get()).longValue();
                if (this.cleanupCounter >= 64) {
                    this.cleanupCounter = 0;
                    CacheSweeper.removeExpired(this.ddrCache, this.cacheTtlMillis, now);
                    CacheSweeper.removeExpired(this.natTable, this.statsTtlMillis, now);
                }
                CacheEntry existing = (CacheEntry) this.ddrCache.get(key);
                // A repeated key keeps its createdAt and gets the current resolver and last-seen
                // time. It does not advance cleanupCounter.
                if (existing != null) {
                    this.ddrCache.put(key, new CacheEntry(target, existing.createdAt, now, false, 24));
                } else {
                    // Trimming runs only for a new key, and only when the map is already at
                    // capacity.
                    if (this.ddrCache.size() >= this.maxDdrEntries) {
                        CacheSweeper.trimToCapacity(Companion, this.ddrCache, this.maxDdrEntries, this.cacheTtlMillis, now);
                    }
                    this.ddrCache.put(key, new CacheEntry(target, now, now, false, 24));
                    this.cleanupCounter++;
                }
                this.interceptedCount += 1L;
                if (useRu) {
                    this.natRuCount += 1L;
                } else {
                    this.natCount += 1L;
                }
            }
            // Forwarded UDP goes to ruSink whether or not useRu is set.
            this.ruSink.invoke(rewritten);
            return true;
        }
        if (!(inbound instanceof TcpPacket)) throw new NoWhenBranchMatchedException();
        TcpFlow flow = ((TcpPacket) inbound).flow;
        // TCP is always rewritten for the general upstream and never the RU resolver.
        byte[] rewritten = MiscUtils.recomputeChecksums(length, 16, packet, this.upstreamResolver);
        if (rewritten == null) return false;
        int srcPort = flow.srcPort;
        int flags = flow.flags;
        boolean rst = (4 & flags) != 0;
        boolean syn = (2 & flags) != 0;
        boolean fin = (flags & 1) != 0;
        synchronized (this.lock) {
            if (this.closed) return false;
            long now = ((Number) this.clock.get()).longValue();
            if (this.cleanupCounter >= 64) {
                this.cleanupCounter = 0;
                CacheSweeper.removeExpired(this.ddrCache, this.cacheTtlMillis, now);
                CacheSweeper.removeExpired(this.natTable, this.statsTtlMillis, now);
            }
            CacheEntry existing = (CacheEntry) this.natTable.get(srcPort);
            // RST drops the entry. A non-SYN segment on a known port refreshes it, and the entry
            // is removed once both finSeen and otherFinSeen are set.
            if (rst) {
                this.natTable.remove(Integer.valueOf(srcPort));
            } else if (existing != null && !syn) {
                existing.lastSeenMillis = now;
                if (fin) {
                    existing.finSeen = true;
                }
                if (existing.otherFinSeen && existing.finSeen) {
                    this.natTable.remove(Integer.valueOf(srcPort));
                }
            } else {
                // This branch handles a new port, or a SYN on a known port. A SYN replaces the old
                // entry with fresh times and FIN state, and trimming runs only when no entry
                // existed.
                if (existing == null) {
                    if (this.natTable.size() >= this.maxNatEntries) {
                        CacheSweeper.trimToCapacity(Companion, this.natTable, this.maxNatEntries, this.statsTtlMillis, now);
                    }
                }
                this.natTable.put(srcPort, new CacheEntry(this.upstreamResolver, now, now, fin, 16));
                this.cleanupCounter++;
            }
            this.interceptedCount += 1L;
            // TCP segments count toward nat and never toward natRu.
            this.natCount += 1L;
        }
        this.ruSink.invoke(rewritten);
        return true;
    }

    /** Stops interception: later packets are left to the caller, and the NAT tables are emptied. */
    public final void close() {
        // Because this runs under lock and every adding block checks closed first, no entry can be
        // added after the maps are cleared.
        synchronized (this.lock) {
            this.closed = true;
            this.ddrCache.clear();
            this.natTable.clear();
        }
    }
}
