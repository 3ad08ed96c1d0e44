/*
 * Routes packets among a TunnelPipe's cipher, its TUN device and its outbound sink, with the
 * behavior picked by the kind given at construction. On receive, a sealed payload is opened with
 * the pipe's current cryptor and kept only if it is IPv4. It is then matched against the pipe's
 * DnsInterceptor tables when one is set, rebuilt if it matches, and written to TUN while the
 * pipe's counters are updated. The active flag and the cryptor are read per packet, so stop or a
 * new cryptor takes effect on the next packet. All interceptor table access happens while holding
 * the interceptor's lock.
 */
package app.vpn3;

import app.util2.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.zalrorix.intercept.CacheEntry;
import net.zalrorix.intercept.DnsInterceptor;
import net.zalrorix.intercept.Inbound;
import tunnel.crypto.Tunnel;

/**
 * Packet callbacks of a {@link TunnelPipe}:
 *
 * - kind 0: decrypts a payload received from the tunnel and writes it to TUN, rewriting DNS replies.
 * - kind 1: writes a packet to TUN as is.
 * - other: seals a DNS-proxy packet and hands it to the pipe's packet sink.
 */
public final class TunnelPacketHandler implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 or 1 takes the DNS-proxy seal path.
     */
    public final int kind;
    public final TunnelPipe tunnel;

    public TunnelPacketHandler(TunnelPipe tunnelPipe, int kind) {
        this.kind = kind;
        this.tunnel = tunnelPipe;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    TunnelPipe pipe = tunnel;
                    byte[] it = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(it, "sealed");

                    // An inactive pipe or a missing cryptor drops the payload silently, without
                    // touching any counter.
                    if (pipe.active.get().booleanValue()) {
                        Tunnel cryptor = pipe.cryptor.get();
                        if (cryptor != null) {
                            byte[] plain;
                            try {
                                plain = cryptor.open(it);
                            } catch (Throwable e) {
                                // Every failure is counted, but only the first five are logged.
                                // For example, failure 6 raises the count to 6 with no log line,
                                // so a run of bad payloads does not flood the log.
                                long failures = pipe.decryptFailures.incrementAndGet();
                                if (failures <= 5L) {
                                    logging.LogForest log = logging.LogRegistry.FOREST;
                                    log.tag("vtx-pipe");
                                    log.warn(e, "decrypt failed (#" + failures + ")");
                                }
                                return Unit.INSTANCE;
                            }

                            // Only IPv4 packets are written to TUN.
                            if (plain.length != 0 && ((plain[0] >>> 4) & 15) == 4) {
                                DnsInterceptor di = pipe.engine;
                                byte[] toWrite;
                                // Without an interceptor, the decrypted packet is written
                                // unchanged.
                                if (di != null) {
                                    int length = plain.length;
                                    boolean dnsRewritten = false;
                                    Inbound inbound;
                                    // A valid header packs three fields into one int, and -1 marks
                                    // rejection. For example, 0x11004014 unpacks to header length
                                    // 20, total length 64 and protocol 17.
                                    int decoded = MiscUtils.validateIpv4Header(plain, length);
                                    if (decoded != -1) {
                                        int ihl = decoded & 0xFF;
                                        int totalLength = (decoded >>> 8) & 0xFFFF;
                                        int proto = (decoded >>> 24) & 0xFF;
                                        // Only TCP (6) and UDP (17) packets from source port 53
                                        // are candidates. Every other protocol or port, and any
                                        // packet that is too short, yields no Inbound and is
                                        // written unchanged.
                                        if (proto != 6) {
                                            // For UDP, ihl + 20 covers the 8-byte UDP header plus
                                            // a 12-byte DNS header, and it must fit within the
                                            // IPv4 total length.
                                            if (proto != 17 || totalLength < ihl + 20) {
                                                inbound = null;
                                            } else {
                                                int sp = MiscUtils.readUnsignedShort(plain, ihl);
                                                if (sp != 53) {
                                                    inbound = null;
                                                } else {
                                                    int udpLen = MiscUtils.readUnsignedShort(plain, ihl + 4);
                                                    // The UDP length must also cover those 20 bytes and
                                                    // must not run past the total length; e.g. ihl 20
                                                    // with udpLen 40 needs a total length of at least
                                                    // 60.
                                                    if (udpLen < 20) {
                                                        inbound = null;
                                                    } else {
                                                        int udpEnd = ihl + udpLen;
                                                        if (udpEnd > totalLength) {
                                                            inbound = null;
                                                        } else {
                                                            int dp = MiscUtils.readUnsignedShort(plain, ihl + 2);
                                                            // The DNS id is read from the two bytes right after
                                                            // the UDP header, and the TCP flags slot is passed
                                                            // as 0.
                                                            inbound = new Inbound(17, MiscUtils.readInt32(plain, 12), MiscUtils.readInt32(plain, 16), dp, MiscUtils.readUnsignedShort(plain, ihl + 8), 0);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (totalLength < ihl + 20) {
                                            inbound = null;
                                        } else {
                                            int sp2 = MiscUtils.readUnsignedShort(plain, ihl);
                                            if (sp2 != 53) {
                                                inbound = null;
                                            } else {
                                                int dp2 = MiscUtils.readUnsignedShort(plain, ihl + 2);
                                                // The TCP flags byte sits at offset 13 of the
                                                // minimum 20-byte TCP header checked above; the DNS
                                                // id slot is passed as 0.
                                                inbound = new Inbound(6, MiscUtils.readInt32(plain, 12), MiscUtils.readInt32(plain, 16), dp2, 0, plain[ihl + 13] & 255);
                                            }
                                        }
                                    } else {
                                        inbound = null;
                                    }
                                    if (inbound != null) {
                                        boolean isReply;
                                        // All reads and changes of the interceptor's tables and
                                        // reply count below happen under its lock, which keeps
                                        // each lookup-and-update step atomic with respect to other
                                        // holders of that lock.
                                        synchronized (di.lock) {
                                            if (inbound.proto == 6) {
                                                // TCP entries are keyed by the packet's destination
                                                // port, and they match only when the entry's srcIp
                                                // equals the packet's source address.
                                                CacheEntry entry = (CacheEntry) di.natTable.get(inbound.dstPort);
                                                if (entry == null || entry.srcIp != inbound.srcIp) {
                                                    isReply = false;
                                                } else {
                                                    long now = ((Number) di.clock.invoke()).longValue();
                                                    // An entry idle for statsTtlMillis or longer is
                                                    // removed, and the packet is treated as no match.
                                                    // For example, with a ttl of 30000, an entry last
                                                    // seen 30000 ms ago has already expired.
                                                    if (now - entry.lastSeenMillis >= di.statsTtlMillis) {
                                                        di.natTable.remove(inbound.dstPort);
                                                        isReply = false;
                                                    } else {
                                                        // A reset removes the entry, but the packet still
                                                        // counts as a reply and is rebuilt.
                                                        if ((inbound.tcpFlags & 4) != 0) {
                                                            di.natTable.remove(inbound.dstPort);
                                                        } else {
                                                            entry.lastSeenMillis = now;
                                                            // A FIN in this direction is recorded. Once both
                                                            // finSeen and otherFinSeen are set, the entry is
                                                            // removed, and this packet is still rebuilt.
                                                            if ((inbound.tcpFlags & 1) != 0) {
                                                                entry.otherFinSeen = true;
                                                            }
                                                            if (entry.finSeen && entry.otherFinSeen) {
                                                                di.natTable.remove(inbound.dstPort);
                                                            }
                                                        }
                                                        di.natReplyCount++;
                                                        isReply = true;
                                                    }
                                                }
                                                if (isReply) {
                                                    dnsRewritten = true;
                                                }
                                            } else {
                                                // UDP keys put the destination port in the high 16
                                                // bits and the DNS id in the low 16 bits; e.g. port
                                                // 40000 (0x9C40) with id 0x1234 gives key
                                                // 0x9C401234.
                                                int key = (inbound.dstPort << 16) | (inbound.id & 65535);
                                                CacheEntry entry2 = (CacheEntry) di.ddrCache.get(key);
                                                if (entry2 == null || entry2.srcIp != inbound.srcIp) {
                                                    isReply = false;
                                                } else {
                                                    // The entry is removed on the first matching reply
                                                    // even if it has expired, so a query is rebuilt at
                                                    // most once and later duplicates pass through
                                                    // unchanged.
                                                    di.ddrCache.remove(key);
                                                    long now2 = ((Number) di.clock.invoke()).longValue();
                                                    // UDP expiry uses cacheTtlMillis, unlike the
                                                    // statsTtlMillis of the TCP path.
                                                    if (now2 - entry2.lastSeenMillis >= di.cacheTtlMillis) {
                                                        isReply = false;
                                                    } else {
                                                        di.natReplyCount++;
                                                        isReply = true;
                                                    }
                                                }
                                                if (isReply) {
                                                    dnsRewritten = true;
                                                }
                                            }
                                        }
                                        if (dnsRewritten) {
                                            // Only matched packets are rebuilt. recomputeChecksums
                                            // receives the length, offset 12 of the IPv4 source
                                            // address, and the interceptor's virtualResolver.
                                            toWrite = MiscUtils.recomputeChecksums(length, 12, plain, di.virtualResolver);
                                        } else {
                                            toWrite = null;
                                        }
                                    } else {
                                        toWrite = null;
                                    }
                                    // A null rebuild falls back to the decrypted packet as
                                    // received.
                                    if (toWrite == null) {
                                        toWrite = plain;
                                    }
                                } else {
                                    toWrite = plain;
                                }
                                // receivedBytes counts the decrypted length, not the rebuilt one,
                                // and only successful writes raise it and decryptedCount.
                                // receivedCount rises for every IPv4 packet that reaches this
                                // point, whether it was written or not.
                                if (pipe.writePacket(toWrite)) {
                                    pipe.receivedBytes.addAndGet(plain.length);
                                    pipe.decryptedCount.incrementAndGet();
                                }
                                pipe.receivedCount.incrementAndGet();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    byte[] it = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Raw packets skip decryption and counters, and the write result is ignored,
                    // so an inactive pipe drops them quietly.
                    tunnel.writePacket(it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    byte[] it = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    TunnelPipe pipe = tunnel;
                    Tunnel cryptor = pipe.cryptor.get();
                    if (cryptor != null) {
                        byte[] sealed;
                        try {
                            // Sealing happens before the active check, so a packet sealed while
                            // the pipe stops is discarded. Each seal failure is logged, without
                            // the five-entry cap of the receive side.
                            sealed = cryptor.seal(it);
                        } catch (Throwable e) {
                            logging.LogForest log = logging.LogRegistry.FOREST;
                            log.tag("vtx-pipe");
                            log.warn(e, "seal failed (dns proxy); dropping packet");
                            return Unit.INSTANCE;
                        }
                        if (pipe.active.get().booleanValue()) {
                            pipe.packetSink.invoke(sealed);
                            // sentBytes counts the plaintext length, not the sealed size.
                            pipe.sentBytes.addAndGet(it.length);
                            pipe.sentCount.incrementAndGet();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
