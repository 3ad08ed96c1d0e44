package app.vpn3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;

import app.outbound.OutboundPacketSink;
import app.vpn.PipelineTask;
import app.util2.MiscUtils;
import broker.BrokerAddress;
import broker.Scheme;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import mqtt.MqttClient;
import mqtt.MqttConnection;
import mqtt.MqttTransport;
import net.zalrorix.intercept.CacheEntry;
import net.zalrorix.intercept.DnsInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import robohost.Traffic;

import tunnel.crypto.Tunnel;
import tunnel.crypto.TunnelKey;

/**
 * The packet path between the TUN and the tunnel: DNS interception and its NAT, the uplink loop,
 * the downlink handler. The TUN is a file; what the pipe sends uplink is read off its MQTT client.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketPathTest {
    private static final int CLIENT = ip("10.8.0.2");
    private static final int VIRTUAL = ip("198.18.0.53");
    private static final int UPSTREAM = ip("1.1.1.1");
    private static final int RU = ip("77.88.8.8");

    private final Tunnel tunnel = new Tunnel(new TunnelKey(new byte[32]));
    private final List<byte[]> published = new CopyOnWriteArrayList<>();
    private File tunFile;
    private MqttClient client;
    private TunnelPipe pipe;
    private DnsInterceptor dns;

    @Before
    public void pipe() throws Exception {
        tunFile = File.createTempFile("tun", ".bin");
        ParcelFileDescriptor tun = ParcelFileDescriptor.open(tunFile, ParcelFileDescriptor.MODE_READ_WRITE);
        client = new MqttClient(List.of(new BrokerAddress("127.0.0.1", 1883, Scheme.MQTT, "b")), "u", "p", "id", null, null, null);
        MqttConnection connection = new MqttConnection(new MqttTransport() {
            public BrokerAddress getBroker() {
                return null;
            }

            public void connect(app.mqtt.core.MultiTypeHolder out) {
            }

            public void send(byte[] packet) {
                published.add(packet);
            }

            public void close() {
            }
        }, "id", "u", "p", 20, client.executor);
        connection.connected = true;
        client.transport = connection;
        pipe = new TunnelPipe(tun, new OutboundPacketSink(client, "vpn/c/b/out"));
        pipe.setCryptor(tunnel);
        pipe.active.set(Boolean.TRUE);
        dns = new DnsInterceptor(List.of("1.1.1.1"), List.of("77.88.8.8"), new TunnelPacketHandler(pipe, 1), new TunnelPacketHandler(pipe, 2));
        pipe.setEngine(dns);
    }

    @After
    public void close() {
        client.executor.shutdownNow();
        tunFile.delete();
    }

    @Test
    public void ddrNameGetsNxdomainFromTheVirtualResolver() throws Exception {
        byte[] query = udp(CLIENT, VIRTUAL, 40001, 53, dnsQuery(0x0101, "_dns.resolver.arpa"));
        assertTrue(dns.handlePacket(query, query.length));

        byte[] reply = tunPackets().get(0);
        assertEquals(VIRTUAL, MiscUtils.readInt32(reply, 12));
        assertEquals(CLIENT, MiscUtils.readInt32(reply, 16));
        assertEquals(53, MiscUtils.readUnsignedShort(reply, 20));
        assertEquals(40001, MiscUtils.readUnsignedShort(reply, 22));
        assertEquals(0x0101, MiscUtils.readUnsignedShort(reply, 28));
        assertEquals(3, reply[31] & 15);
        assertTrue(Traffic.checksumsValid(reply));
        assertEquals(1, dns.ddrCount);
        assertTrue(uplink().isEmpty());
    }

    @Test
    public void queryGoesToTheUpstreamAndItsReplyComesBackFromTheVirtualResolver() throws Exception {
        byte[] query = udp(CLIENT, VIRTUAL, 40002, 53, dnsQuery(0x0202, "example.com"));
        assertTrue(dns.handlePacket(query, query.length));
        byte[] forwarded = tunnel.open(uplink().get(0));
        assertEquals(UPSTREAM, MiscUtils.readInt32(forwarded, 16));
        assertEquals(CLIENT, MiscUtils.readInt32(forwarded, 12));
        assertTrue(Traffic.checksumsValid(forwarded));
        // Ports, length and the DNS message are the client's; only the UDP checksum follows the new address.
        assertArrayEquals(Arrays.copyOfRange(query, 20, 26), Arrays.copyOfRange(forwarded, 20, 26));
        assertArrayEquals(Arrays.copyOfRange(query, 28, query.length), Arrays.copyOfRange(forwarded, 28, forwarded.length));

        byte[] ru = udp(CLIENT, VIRTUAL, 40003, 53, dnsQuery(0x0303, "mail.yandex.ru"));
        assertTrue(dns.handlePacket(ru, ru.length));
        assertEquals(RU, MiscUtils.readInt32(tunnel.open(uplink().get(1)), 16));

        byte[] response = dnsQuery(0x0202, "example.com");
        response[2] = (byte) 0x81;
        byte[] answer = udp(UPSTREAM, CLIENT, 53, 40002, response);
        new TunnelPacketHandler(pipe, 0).invoke(tunnel.seal(answer));
        byte[] delivered = tunPackets().get(0);
        assertEquals(VIRTUAL, MiscUtils.readInt32(delivered, 12));
        assertTrue(Traffic.checksumsValid(delivered));
        assertEquals(1, dns.natReplyCount);
        assertFalse(dns.ddrCache.containsKey(40002 << 16 | 0x0202));
    }

    @Test
    public void tcpEntryIsRemovedOnceBothSidesSentFin() throws Exception {
        byte[] syn = tcp(CLIENT, VIRTUAL, 50000, 53, 0x02);
        assertTrue(dns.handlePacket(syn, syn.length));
        byte[] clientFin = tcp(CLIENT, VIRTUAL, 50000, 53, 0x11);
        assertTrue(dns.handlePacket(clientFin, clientFin.length));
        CacheEntry entry = (CacheEntry) dns.natTable.get(50000);
        assertNotNull(entry);
        assertTrue(entry.finSeen);

        new TunnelPacketHandler(pipe, 0).invoke(tunnel.seal(tcp(UPSTREAM, CLIENT, 53, 50000, 0x11)));
        assertFalse(dns.natTable.containsKey(50000));
        byte[] delivered = tunPackets().get(0);
        assertEquals(VIRTUAL, MiscUtils.readInt32(delivered, 12));
        assertTrue(Traffic.checksumsValid(delivered));
    }

    @Test
    public void uplinkSealsIpv4AndSkipsOtherPackets() throws Exception {
        byte[] ipv6 = new byte[48];
        ipv6[0] = 0x60;
        byte[] ipv4 = udp(CLIENT, ip("192.0.2.9"), 40004, 9, new byte[]{1, 2, 3});
        ArrayDeque<byte[]> reads = new ArrayDeque<>(List.of(ipv6, ipv4));
        FileInputStream tun = new FileInputStream(new FileDescriptor()) {
            @Override
            public int read(byte[] buffer) {
                byte[] next = reads.poll();
                if (next == null) {
                    return -1;
                }
                System.arraycopy(next, 0, buffer, 0, next.length);
                return next.length;
            }
        };
        new PipelineTask(3, pipe, tun).run();

        List<byte[]> sent = uplink();
        assertEquals(1, sent.size());
        assertArrayEquals(ipv4, tunnel.open(sent.get(0)));
        assertEquals(1, pipe.sentCount.get());
        assertEquals(ipv4.length, pipe.sentBytes.get());
    }

    @Test
    public void frameThatFailsToOpenIsDropped() throws Exception {
        TunnelPacketHandler downlink = new TunnelPacketHandler(pipe, 0);
        byte[] packet = udp(ip("192.0.2.9"), CLIENT, 9, 40005, new byte[]{4, 5, 6});
        byte[] tampered = tunnel.seal(packet);
        tampered[20] ^= 1;
        downlink.invoke(tampered);
        assertEquals(1, pipe.decryptFailures.get());
        assertEquals(0, pipe.decryptedCount.get());
        assertEquals(0, tunFile.length());

        downlink.invoke(tunnel.seal(packet));
        assertArrayEquals(packet, tunPackets().get(0));
        assertEquals(1, pipe.decryptedCount.get());
    }

    /** The MQTT payloads published on the uplink, once the client's thread has sent what was queued. */
    private List<byte[]> uplink() throws Exception {
        client.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        List<byte[]> payloads = new ArrayList<>();
        for (byte[] publish : published) {
            int at = 1;
            while ((publish[at++] & 0x80) != 0) {
            }
            at += 2 + MiscUtils.readUnsignedShort(publish, at);
            int properties = publish[at++];
            payloads.add(Arrays.copyOfRange(publish, at + properties, publish.length));
        }
        return payloads;
    }

    /** The packets written into the TUN, split by their IPv4 total length. */
    private List<byte[]> tunPackets() throws Exception {
        byte[] all = Files.readAllBytes(tunFile.toPath());
        List<byte[]> packets = new ArrayList<>();
        for (int at = 0; at < all.length; ) {
            int total = MiscUtils.readUnsignedShort(all, at + 2);
            packets.add(Arrays.copyOfRange(all, at, at + total));
            at += total;
        }
        return packets;
    }

    private static byte[] dnsQuery(int id, String name) {
        byte[] question = new byte[name.length() + 6];
        int at = 0;
        for (String label : name.split("\\.")) {
            question[at++] = (byte) label.length();
            for (char c : label.toCharArray()) {
                question[at++] = (byte) c;
            }
        }
        question[at + 2] = 1;
        question[at + 4] = 1;
        byte[] dns = new byte[12 + question.length];
        MiscUtils.writeUnsignedShort(0, id, dns);
        MiscUtils.writeUnsignedShort(2, 0x0100, dns);
        MiscUtils.writeUnsignedShort(4, 1, dns);
        System.arraycopy(question, 0, dns, 12, question.length);
        return dns;
    }

    private static byte[] udp(int src, int dst, int sport, int dport, byte[] payload) {
        byte[] packet = ipv4(17, src, dst, 8 + payload.length);
        MiscUtils.writeUnsignedShort(20, sport, packet);
        MiscUtils.writeUnsignedShort(22, dport, packet);
        MiscUtils.writeUnsignedShort(24, 8 + payload.length, packet);
        System.arraycopy(payload, 0, packet, 28, payload.length);
        MiscUtils.writeUnsignedShort(26, MiscUtils.accumulateChecksum(pseudo(packet), packet, 20, packet.length - 20), packet);
        return packet;
    }

    private static byte[] tcp(int src, int dst, int sport, int dport, int flags) {
        byte[] packet = ipv4(6, src, dst, 20);
        MiscUtils.writeUnsignedShort(20, sport, packet);
        MiscUtils.writeUnsignedShort(22, dport, packet);
        packet[32] = 0x50;
        packet[33] = (byte) flags;
        MiscUtils.writeUnsignedShort(36, MiscUtils.accumulateChecksum(pseudo(packet), packet, 20, 20), packet);
        return packet;
    }

    private static byte[] ipv4(int proto, int src, int dst, int payload) {
        byte[] packet = new byte[20 + payload];
        packet[0] = 0x45;
        MiscUtils.writeUnsignedShort(2, packet.length, packet);
        packet[8] = 64;
        packet[9] = (byte) proto;
        MiscUtils.writeInt32(12, src, packet);
        MiscUtils.writeInt32(16, dst, packet);
        MiscUtils.writeUnsignedShort(10, MiscUtils.accumulateChecksum(0, packet, 0, 20), packet);
        return packet;
    }

    private static long pseudo(byte[] packet) {
        return (long) MiscUtils.readUnsignedShort(packet, 12) + MiscUtils.readUnsignedShort(packet, 14)
                + MiscUtils.readUnsignedShort(packet, 16) + MiscUtils.readUnsignedShort(packet, 18) + (packet[9] & 0xff) + packet.length - 20;
    }

    private static int ip(String address) {
        return MiscUtils.parseIpv4Address(address);
    }
}
