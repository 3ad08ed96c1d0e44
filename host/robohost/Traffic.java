package robohost;

import static servers.ExitNode.checksum;
import static servers.ExitNode.get16;
import static servers.ExitNode.put16;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Traffic the host writes into the app's TUN, as a program on the phone would send it: a DNS query
 * to the TUN's resolver and an echo request; each waits for its answer from the TUN.
 */
public final class Traffic {
    /** The ping target; the exit node answers it (TEST-NET-1, nothing is sent anywhere). */
    public static final String PING_TARGET = "192.0.2.1";
    private static int nextId = 0x1234;

    private Traffic() {
    }

    /** An IPv4 UDP DNS query (type A) for name from the TUN's address to dns:53. */
    public static byte[] dnsQuery(TunDevice.Tun tun, String name, int sourcePort, int id) {
        byte[] qname = encodeName(name);
        byte[] packet = new byte[28 + 12 + qname.length + 4];
        ipv4(packet, 17, address(tun), dottedQuad(tun.dnsServers.get(0)));
        put16(packet, 20, sourcePort);
        put16(packet, 22, 53);
        put16(packet, 24, packet.length - 20);
        put16(packet, 28, id);
        put16(packet, 30, 0x0100);
        put16(packet, 32, 1);
        System.arraycopy(qname, 0, packet, 40, qname.length);
        put16(packet, 40 + qname.length, 1);
        put16(packet, 42 + qname.length, 1);
        put16(packet, 26, checksum(pseudo(packet), packet, 20, packet.length - 20));
        return packet;
    }

    /** An IPv4 echo request from the TUN's address to target. */
    public static byte[] echoRequest(TunDevice.Tun tun, String target, int id, int seq) {
        byte[] packet = new byte[28 + 8];
        ipv4(packet, 1, address(tun), dottedQuad(target));
        packet[20] = 8;
        put16(packet, 24, id);
        put16(packet, 26, seq);
        System.arraycopy("vtx-ping".getBytes(StandardCharsets.US_ASCII), 0, packet, 28, 8);
        put16(packet, 22, checksum(0, packet, 20, 16));
        return packet;
    }

    /** Asks the TUN's resolver for name; "name: a.b.c.d" or "name: NXDOMAIN", or why not. */
    public static String dns(TunDevice.Tun tun, String name) throws IOException, InterruptedException {
        int id = nextId++ & 0xffff;
        tun.write(dnsQuery(tun, name, 40000 + (id & 0xff), id));
        byte[] reply = awaitReply(tun, p -> (p[9] & 0xff) == 17 && get16(p, 28) == id, 5000);
        if (reply == null) {
            return name + ": no answer";
        }
        int rcode = reply[31] & 15;
        if (rcode == 3) {
            return name + ": NXDOMAIN";
        }
        if (rcode != 0 || get16(reply, 34) == 0) {
            return name + ": rcode " + rcode + ", no address";
        }
        int a = reply.length - 4;
        return name + ": " + (reply[a] & 0xff) + "." + (reply[a + 1] & 0xff) + "." + (reply[a + 2] & 0xff) + "." + (reply[a + 3] & 0xff)
                + " (from " + source(reply) + ")";
    }

    /** One echo request to the ping target; its round trip or "no reply". */
    public static String ping(TunDevice.Tun tun) throws IOException, InterruptedException {
        int id = nextId++ & 0xffff;
        long start = System.nanoTime();
        tun.write(echoRequest(tun, PING_TARGET, id, 1));
        byte[] reply = awaitReply(tun, p -> (p[9] & 0xff) == 1 && p[20] == 0 && get16(p, 24) == id, 5000);
        return reply == null ? "ping " + PING_TARGET + ": no reply"
                : "ping " + PING_TARGET + ": reply from " + source(reply) + " in " + (System.nanoTime() - start) / 1_000_000 + " ms";
    }

    /** The first packet from the TUN that matches, skipping others; null after timeoutMs. */
    public static byte[] awaitReply(TunDevice.Tun tun, java.util.function.Predicate<byte[]> matches, long timeoutMs)
            throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
            byte[] packet = tun.read(left);
            if (packet != null && packet.length >= 28 && matches.test(packet)) {
                return packet;
            }
        }
        return null;
    }

    public static String source(byte[] packet) {
        return (packet[12] & 0xff) + "." + (packet[13] & 0xff) + "." + (packet[14] & 0xff) + "." + (packet[15] & 0xff);
    }

    /** Whether the IPv4 header checksum and the UDP, TCP or ICMP checksum of the packet hold. */
    public static boolean checksumsValid(byte[] packet) {
        int ihl = (packet[0] & 15) * 4;
        if (checksum(0, packet, 0, ihl) != 0) {
            return false;
        }
        int proto = packet[9] & 0xff;
        long pseudo = proto == 17 || proto == 6 ? pseudo(packet) : 0;
        return proto == 17 && get16(packet, ihl + 6) == 0 || checksum(pseudo, packet, ihl, packet.length - ihl) == 0;
    }

    private static long pseudo(byte[] packet) {
        return get16(packet, 12) + get16(packet, 14) + get16(packet, 16) + get16(packet, 18) + (packet[9] & 0xff) + packet.length - 20;
    }

    private static void ipv4(byte[] packet, int proto, byte[] source, byte[] destination) {
        packet[0] = 0x45;
        put16(packet, 2, packet.length);
        packet[8] = 64;
        packet[9] = (byte) proto;
        System.arraycopy(source, 0, packet, 12, 4);
        System.arraycopy(destination, 0, packet, 16, 4);
        put16(packet, 10, checksum(0, packet, 0, 20));
    }

    private static byte[] address(TunDevice.Tun tun) {
        String address = tun.addresses.get(0);
        return dottedQuad(address.substring(0, address.indexOf('/')));
    }

    private static byte[] dottedQuad(String address) {
        String[] parts = address.split("\\.");
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            out[i] = (byte) Integer.parseInt(parts[i]);
        }
        return out;
    }

    private static byte[] encodeName(String name) {
        byte[] out = new byte[name.length() + 2];
        int at = 0;
        for (String label : name.split("\\.")) {
            out[at++] = (byte) label.length();
            for (char c : label.toCharArray()) {
                out[at++] = (byte) c;
            }
        }
        return java.util.Arrays.copyOf(out, at + 1);
    }
}
