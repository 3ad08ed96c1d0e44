// Stand-in for an exit node of the tunnel (test scope; a client of the local brokers).
package servers;

import broker.BrokerAddress;
import codec.MqttCodec;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.json.Json;
import mqtt.MqttClient;
import mqtt.MqttConnection;
import mqtt.PacketType;
import ru.zenleren.android.core.protocol.JoinMessage;
import tunnel.crypto.KeyPair;
import tunnel.crypto.SessionDeriver;
import tunnel.crypto.Tunnel;
import tunnel.crypto.X25519Kt;

/**
 * The exit node stand-in of the start command and the tests: a client of each broker (the
 * project's own MQTT client) that speaks the app's protocol. Every second it sends a heartbeat
 * with its DH public key on vpn/exits/&lt;id&gt;/heartbeat; it answers a join on
 * vpn/&lt;client&gt;/&lt;label&gt;/join/&lt;id&gt; with an assign on .../ctl (or {"error":…} for a
 * client when it refuses joins, or when a client name joins with another identity key than its
 * first), and opens each sealed packet on .../out: a DNS query gets an A record from
 * {@link #NAMES} (NXDOMAIN for a name not there), an echo request its reply, sealed back on
 * .../in. Nothing is forwarded anywhere else.
 */
public final class ExitNode implements AutoCloseable {
    /** The names the exit resolves, and their addresses (documentation ranges). */
    public static final Map<String, String> NAMES = Map.of(
            "example.com", "192.0.2.1", "example.org", "198.51.100.7", "example.net", "203.0.113.5");

    public final String id;
    /** The destination (a.b.c.d:port) of the last DNS query that reached the exit. */
    public volatile String lastDnsDestination;
    private final KeyPair keys = X25519Kt.generateKeyPair();
    private final List<MqttClient> clients = new ArrayList<>();
    private final List<BrokerAddress> brokers;
    private volatile boolean refusing;
    private volatile boolean retained;
    private final Map<String, Tunnel> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> addresses = new ConcurrentHashMap<>();
    /** The identity key (join's id) each client name first joined with. */
    public final Map<String, String> identities = new ConcurrentHashMap<>();
    private final long startedAt = System.currentTimeMillis();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "exit-heartbeat");
        t.setDaemon(true);
        return t;
    });

    private ExitNode(String id, List<BrokerAddress> brokers) {
        this.id = id;
        this.brokers = brokers;
    }

    /** Connects to each broker as user/password and starts the heartbeats. */
    public static ExitNode start(String id, String user, String password, List<BrokerAddress> brokers) {
        ExitNode exit = new ExitNode(id, brokers);
        for (BrokerAddress broker : brokers) {
            MqttClient client = new MqttClient(List.of(broker), user, password, "exit-" + id + "-" + exit.clients.size(), null, null, null);
            client.subscribe("vpn/+/+/join/" + id, (kotlin.jvm.functions.Function2<Object, Object, Object>) (topic, payload) -> {
                exit.join(client, (String) topic, (byte[]) payload);
                return null;
            });
            client.subscribe("vpn/+/+/out", (kotlin.jvm.functions.Function2<Object, Object, Object>) (topic, payload) -> {
                exit.uplink(client, (String) topic, (byte[]) payload);
                return null;
            });
            client.start();
            exit.clients.add(client);
        }
        exit.timer.scheduleAtFixedRate(exit::heartbeat, 0, 1, TimeUnit.SECONDS);
        return exit;
    }

    /** Answers every join with an error from now on. */
    public ExitNode refuseJoins() {
        refusing = true;
        return this;
    }

    /**
     * Keeps its last heartbeat on the brokers (retained), so a client that subscribes hears this
     * exit at once, before any other's next heartbeat: "auto" then picks it.
     */
    public ExitNode retainHeartbeats() {
        retained = true;
        return this;
    }

    private void heartbeat() {
        StringBuilder rtt = new StringBuilder();
        for (BrokerAddress broker : brokers) {
            rtt.append(rtt.length() == 0 ? "" : ",").append('"').append(broker.label).append("\":1");
        }
        String json = "{\"id\":\"" + id + "\",\"country\":\"NL\",\"clients\":" + sessions.size() + ",\"max_clients\":100,"
                + "\"broker_rtt_ms\":{" + rtt + "},\"uptime\":" + (System.currentTimeMillis() - startedAt) / 1000
                + ",\"ts\":" + System.currentTimeMillis() + ",\"dh_pubkey\":\"" + Base64.getEncoder().encodeToString(keys.publicKey) + "\"}";
        for (MqttClient client : clients) {
            if (retained) {
                publishRetained(client, "vpn/exits/" + id + "/heartbeat", json.getBytes(StandardCharsets.UTF_8));
            } else {
                client.publish("vpn/exits/" + id + "/heartbeat", json.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** A QoS 0 PUBLISH with the retain flag, which the client's publish does not set. */
    private static void publishRetained(MqttClient client, String topic, byte[] payload) {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        MqttCodec.writeString(topic, header);
        MqttCodec.writeVarInt(header, 0);
        byte[] packet = MqttCodec.encode(PacketType.PUBLISH, 1, header.toByteArray(), payload);
        client.executor.execute(() -> {
            MqttConnection connection = client.transport;
            if (connection != null && connection.connected) {
                connection.send(packet);
            }
        });
    }

    private void join(MqttClient client, String topic, byte[] payload) {
        String session = topic.substring(0, topic.indexOf("/join/"));
        JoinMessage join = (JoinMessage) Json.Default.decodeFromString(JoinMessage.serializer(), new String(payload, StandardCharsets.UTF_8));
        String answer;
        String known = join.id == null || refusing ? null : identities.putIfAbsent(join.name, join.id);
        if (refusing) {
            answer = "{\"error\":\"exit " + id + " refuses client " + join.name + "\"}";
        } else if (known != null && !known.equals(join.id)) {
            answer = "{\"error\":\"exit " + id + " knows client " + join.name + " by another identity key\"}";
        } else {
            byte[] clientKey = Base64.getDecoder().decode(join.dh);
            sessions.put(join.name, SessionDeriver.deriveSession(keys.privateKey, clientKey, clientKey, keys.publicKey));
            String ip = addresses.computeIfAbsent(join.name, name -> "10.8.0." + (2 + addresses.size()));
            answer = "{\"ip\":\"" + ip + "\",\"mask\":\"255.255.255.0\",\"gw\":\"10.8.0.1\",\"dh\":\""
                    + Base64.getEncoder().encodeToString(keys.publicKey) + "\"}";
        }
        client.publish(session + "/ctl", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void uplink(MqttClient client, String topic, byte[] sealed) {
        String session = topic.substring(0, topic.length() - "/out".length());
        Tunnel tunnel = sessions.get(session.split("/")[1]);
        if (tunnel == null) {
            return;
        }
        try {
            byte[] reply = answer(tunnel.open(sealed));
            if (reply != null) {
                client.publish(session + "/in", tunnel.seal(reply));
            }
        } catch (Exception e) {
            System.out.println("(exit " + id + ") dropped a frame: " + e);
        }
    }

    /** The reply to one IPv4 packet: a DNS answer to a UDP query, an echo reply; else null. */
    private byte[] answer(byte[] in) {
        if (in.length < 20 || (in[0] & 0xf0) != 0x40) {
            return null;
        }
        int ihl = (in[0] & 15) * 4;
        int proto = in[9] & 0xff;
        if (proto == 1 && in.length >= ihl + 8 && in[ihl] == 8) {
            byte[] out = in.clone();
            swapAddresses(out);
            out[ihl] = 0;
            put16(out, ihl + 2, 0);
            put16(out, ihl + 2, checksum(0, out, ihl, out.length - ihl));
            return withIpChecksum(out, ihl);
        }
        if (proto == 17 && in.length >= ihl + 8 + 12 && get16(in, ihl + 2) == 53) {
            lastDnsDestination = (in[16] & 0xff) + "." + (in[17] & 0xff) + "." + (in[18] & 0xff) + "." + (in[19] & 0xff) + ":53";
            int dns = ihl + 8;
            int question = dns + 12;
            int end = question;
            StringBuilder name = new StringBuilder();
            while (end < in.length && in[end] != 0) {
                int length = in[end] & 0xff;
                name.append(name.length() == 0 ? "" : ".").append(new String(in, end + 1, Math.min(length, in.length - end - 1), StandardCharsets.US_ASCII));
                end += length + 1;
            }
            end += 5;
            if (end > in.length) {
                return null;
            }
            String address = NAMES.get(name.toString().toLowerCase());
            boolean typeA = address != null && get16(in, end - 4) == 1;
            byte[] record = {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 0, 0, 0, 0};
            if (typeA) {
                String[] octets = address.split("\\.");
                for (int i = 0; i < 4; i++) {
                    record[12 + i] = (byte) Integer.parseInt(octets[i]);
                }
            }
            int answers = typeA ? record.length : 0;
            byte[] out = new byte[end + answers];
            System.arraycopy(in, 0, out, 0, end);
            System.arraycopy(record, 0, out, end, answers);
            swapAddresses(out);
            put16(out, ihl, 53);
            put16(out, ihl + 2, get16(in, ihl));
            put16(out, 2, out.length);
            put16(out, ihl + 4, out.length - ihl);
            put16(out, dns + 2, address == null ? 0x8183 : 0x8180);
            put16(out, dns + 6, typeA ? 1 : 0);
            put16(out, dns + 8, 0);
            put16(out, dns + 10, 0);
            put16(out, ihl + 6, 0);
            long pseudo = get16(out, 12) + get16(out, 14) + get16(out, 16) + get16(out, 18) + 17 + out.length - ihl;
            int udpChecksum = checksum(pseudo, out, ihl, out.length - ihl);
            put16(out, ihl + 6, udpChecksum == 0 ? 0xffff : udpChecksum);
            return withIpChecksum(out, ihl);
        }
        return null;
    }

    private static void swapAddresses(byte[] packet) {
        for (int i = 12; i < 16; i++) {
            byte b = packet[i];
            packet[i] = packet[i + 4];
            packet[i + 4] = b;
        }
    }

    private static byte[] withIpChecksum(byte[] packet, int ihl) {
        put16(packet, 10, 0);
        put16(packet, 10, checksum(0, packet, 0, ihl));
        return packet;
    }

    public static int checksum(long sum, byte[] b, int off, int len) {
        for (int i = 0; i < len; i += 2) {
            sum += (b[off + i] & 0xff) << 8 | (i + 1 < len ? b[off + i + 1] & 0xff : 0);
        }
        while ((sum >> 16) != 0) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        return (int) (~sum & 0xffff);
    }

    public static int get16(byte[] b, int off) {
        return (b[off] & 0xff) << 8 | b[off + 1] & 0xff;
    }

    public static void put16(byte[] b, int off, int value) {
        b[off] = (byte) (value >> 8);
        b[off + 1] = (byte) value;
    }

    @Override
    public void close() {
        timer.shutdownNow();
        for (MqttClient client : clients) {
            client.publish("vpn/exits/" + id + "/offline", new byte[0]);
            client.disconnect();
        }
    }
}
