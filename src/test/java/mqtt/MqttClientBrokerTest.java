/*
 * Runs MqttClient against an in-process broker on loopback over plain TCP, TLS and WebSocket.
 * Clients are built through client(), which registers them so stopClients disconnects each one
 * after the test. recordStates adds a polling thread per client, which is also stopped after the
 * test. Waiting goes through await or publishUntilReceived, both polling with a 30 s limit,
 * because connecting, subscribing and reconnecting complete on the client's own threads. Several
 * tests read client fields such as transport, executor, reconnectFuture and pingFuture to check
 * timers and reconnect bookkeeping directly.
 */
package mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.mqtt.core.MultiTypeHolder;
import broker.BrokerAddress;
import broker.Scheme;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.WebSocket;
import okio.ByteString;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import servers.MqttBroker;

/** MqttClient against the embedded HiveMQ broker (host/servers/MqttBroker), over TCP, TLS and WebSocket. */
public class MqttClientBrokerTest {
    /**
     * The credentials the broker is started with; only the wrong-password test passes anything
     * else.
     */
    private static final String USER = "vtx";
    private static final String PASSWORD = "secret";
    // The broker caps keep-alive at 5 s (Server Keep Alive), so pings go every 5 s.
    private static final int MAX_KEEP_ALIVE = 5;
    /**
     * One broker for all tests, started in startBroker and closed in stopBroker.
     */
    private static MqttBroker broker;
    /**
     * Every client a test makes, disconnected in stopClients, together with the poller threads,
     * which are interrupted and joined there.
     */
    private final List<MqttClient> clients = new ArrayList<>();
    private final List<Thread> pollers = new ArrayList<>();

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = MqttBroker.start(USER, PASSWORD, MAX_KEEP_ALIVE);
    }

    @AfterClass
    public static void stopBroker() throws Exception {
        broker.close();
    }

    @org.junit.After
    public void stopClients() throws InterruptedException {
        // Disconnects every client, including ones a test already disconnected itself.
        for (MqttClient client : clients) {
            client.disconnect();
        }
        for (Thread poller : pollers) {
            // The interrupt ends the poller's loop, either at its isInterrupted check or through
            // the InterruptedException from sleep; join waits so no poller outlives the test.
            poller.interrupt();
            poller.join();
        }
    }

    private static BrokerAddress address(Scheme scheme) {
        // Picks the broker port for the scheme; anything other than MQTT or MQTTS, e.g. Scheme.WS,
        // gets the WebSocket port.
        int port = scheme == Scheme.MQTT ? broker.tcpPort : scheme == Scheme.MQTTS ? broker.tlsPort : broker.wsPort;
        return new BrokerAddress("127.0.0.1", port, scheme, "local");
    }

    private MqttClient client(String id, String password, List<Object[]> statusCalls, BrokerAddress... brokers) {
        // The status callback records each (code, reason) pair it receives, so tests can count
        // reports and read the first one.
        MqttClient client = new MqttClient(Arrays.asList(brokers), USER, password, id, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (code, reason) -> {
                    statusCalls.add(new Object[]{code, reason});
                    return null;
                });
        clients.add(client);
        return client;
    }

    private MqttClient client(String id, BrokerAddress... brokers) {
        // Uses the right password and a status list that no test reads.
        return client(id, PASSWORD, new CopyOnWriteArrayList<>(), brokers);
    }

    /** Waits for condition, 30 s at most (a loaded machine can be several times slower). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    /** Every distinct value the client's state flow takes, polled. */
    private List<Object> recordStates(MqttClient client) {
        // A new state object counts as a change even when equal to the last, because values are
        // compared with != rather than equals.
        List<Object> states = new CopyOnWriteArrayList<>();
        Thread poller = new Thread(() -> {
            Object last = null;
            while (!Thread.currentThread().isInterrupted()) {
                Object state = client.getConnectionState().getValue();
                if (state != last) {
                    states.add(state);
                    last = state;
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        poller.setDaemon(true);
        poller.start();
        pollers.add(poller);
        return states;
    }

    /** Publishes from sender until receiver's callback got it (the SUBSCRIBE may still be on its way). */
    private static void publishUntilReceived(MqttClient sender, String topic, List<String> received, String expected) throws InterruptedException {
        // Republishes every 200 ms, since a publish sent before the broker holds the receiver's
        // subscription is not delivered to it.
        long end = System.currentTimeMillis() + 30_000;
        while (!received.contains(expected)) {
            if (System.currentTimeMillis() > end) {
                fail("nothing received on " + topic + "; got " + received);
            }
            sender.publish(topic, "hello".getBytes(StandardCharsets.UTF_8));
            Thread.sleep(200);
        }
    }

    private static List<String> subscribeRecording(MqttClient client, String pattern) {
        List<String> received = new CopyOnWriteArrayList<>();
        client.subscribe(pattern, (kotlin.jvm.functions.Function2<Object, Object, Object>) (topic, payload) -> {
            // Each message is stored as "topic=payload", e.g. "vpn/c1/local/in=hello".
            received.add(topic + "=" + new String((byte[]) payload, StandardCharsets.UTF_8));
            return null;
        });
        return received;
    }

    @Test
    public void connectsSubscribesReceivesAndPublishesOverEachTransport() throws Exception {
        for (Scheme scheme : new Scheme[]{Scheme.MQTT, Scheme.MQTTS, Scheme.WS}) {
            // Client ids carry the scheme, so each round's clients are distinct on the broker.
            MqttClient receiver = client("rx-" + scheme.value, address(scheme));
            MqttClient sender = client("tx-" + scheme.value, address(scheme));
            // Subscribing before start() registers the pattern with the client, which sends it
            // once connected.
            List<String> received = subscribeRecording(receiver, "vpn/+/local/#");
            receiver.start();
            sender.start();
            // The state follows the connected flag (after the resubscribe).
            await(scheme.value + " connect", () -> receiver.isConnected() && sender.isConnected()
                    && receiver.getConnectionState().getValue() instanceof ConnectedEvent);
            // The connected state names the host the client reached.
            assertEquals(new ConnectedEvent("127.0.0.1"), receiver.getConnectionState().getValue());
            publishUntilReceived(sender, "vpn/c1/local/in", received, "vpn/c1/local/in=hello");
            // A topic outside the pattern is not delivered: a matching one published after it comes alone.
            sender.publish("other/topic", new byte[]{1});
            publishUntilReceived(sender, "vpn/c2/local/in", received, "vpn/c2/local/in=hello");
            // Every delivered topic begins with "vpn/c", so "other/topic" was never delivered.
            for (String message : received) {
                assertTrue(scheme.value + " " + message, message.startsWith("vpn/c"));
            }
            receiver.disconnect();
            // After disconnect the state becomes the Stopped singleton and the connected flag is
            // false.
            await(scheme.value + " stop", () -> receiver.getConnectionState().getValue() == Stopped.INSTANCE);
            assertFalse(receiver.isConnected());
        }
    }

    @Test
    public void keepsTheLinkAlivePastTwoKeepAlivePeriods() throws Exception {
        List<MqttClient> started = new ArrayList<>();
        for (Scheme scheme : new Scheme[]{Scheme.MQTT, Scheme.MQTTS, Scheme.WS}) {
            MqttClient client = client("ka-" + scheme.value, address(scheme));
            client.start();
            started.add(client);
        }
        await("connect", () -> started.stream().allMatch(MqttClient::isConnected));
        List<MqttConnection> connections = new ArrayList<>();
        for (MqttClient client : started) {
            // Each connection is kept to check afterwards that the client still uses the same
            // object, i.e. did not reconnect.
            connections.add(client.transport);
            // The broker's Server Keep Alive replaced the 20 s asked for.
            assertEquals(MAX_KEEP_ALIVE, client.transport.keepAliveSeconds);
        }
        // Without pings the broker drops an idle client after 1.5 keep-alive periods: wait for each
        // client's second ping (its ping timer's delay jumps back up after a run) to be answered.
        long[] delays = {Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE};
        int[] pings = new int[3];
        await("two answered pings each", () -> {
            boolean done = true;
            for (int i = 0; i < 3; i++) {
                MqttConnection connection = connections.get(i);
                long delay = ((Delayed) connection.pingFuture).getDelay(TimeUnit.MILLISECONDS);
                // A delay larger than the previous reading means the timer was rescheduled after a
                // ping, e.g. readings 4800, 120, 4990 count one ping at 4990.
                pings[i] += delay > delays[i] ? 1 : 0;
                delays[i] = delay;
                // pingOutstanding false means the last ping request has been answered.
                done &= pings[i] >= 2 && !connection.pingOutstanding;
            }
            return done;
        });
        for (int i = 0; i < started.size(); i++) {
            assertTrue(started.get(i).isConnected());
            assertSame(connections.get(i), started.get(i).transport);
        }
    }

    @Test
    public void reachesTheSecondBrokerWhenTheFirstIsDown() throws Exception {
        int closedPort;
        // Binds a free port and closes it straight away, giving a local port with nothing
        // listening on it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        BrokerAddress down = new BrokerAddress("127.0.0.1", closedPort, Scheme.MQTT, "down");
        // The unreachable address is first, so the client must fail there and move on to the
        // broker.
        MqttClient client = client("failover", down, address(Scheme.MQTT));
        client.start();
        await("connect", client::isConnected);
        assertEquals(broker.tcpPort, client.currentBroker().port);
        // The broker that accepted moved to the front of the list.
        assertEquals(broker.tcpPort, ((BrokerAddress) client.brokers.get(0)).port);
    }

    @Test
    public void wrongPasswordReportsTheReasonCodeAndDoesNotRetry() throws Exception {
        List<Object[]> statusCalls = new CopyOnWriteArrayList<>();
        MqttClient client = client("badpass", "wrong", statusCalls, address(Scheme.MQTT));
        List<Object> states = recordStates(client);
        client.start();
        await("status report", () -> !statusCalls.isEmpty());
        // 0x86 is the CONNACK reason code for a bad user name or password; the reason text arrives
        // alongside it.
        assertEquals(0x86, statusCalls.get(0)[0]);
        assertEquals("Bad User Name or Password", statusCalls.get(0)[1]);
        // Once the client's thread has run what the refusal queued, nothing is left that could retry.
        client.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        assertEquals(1, statusCalls.size());
        // Inactive, with no transport, no reconnect timer and no connect timeout left pending.
        assertFalse(client.active);
        assertFalse(client.isConnected());
        assertTrue(client.transport == null && client.reconnectFuture == null && client.connectTimeout == null);
        for (Object state : states) {
            assertFalse(String.valueOf(states), state instanceof Reconnecting);
        }
        // Exactly one Connecting state was recorded, i.e. a single connection attempt.
        assertEquals(1, Collections.frequency(states.stream().map(Object::getClass).collect(java.util.stream.Collectors.toList()), Connecting.class));
    }

    @Test
    public void droppedConnectionReconnectsWithBackoff() throws Exception {
        MqttClient client = client("dropped", address(Scheme.MQTT));
        MqttClient sender = client("dropped-tx", address(Scheme.MQTT));
        List<String> received = subscribeRecording(client, "drop/#");
        client.start();
        sender.start();
        await("connect", () -> client.isConnected() && sender.isConnected());
        MqttConnection first = client.transport;
        // Recording starts after the first connect, so the states cover only the drop and the
        // reconnect.
        List<Object> states = recordStates(client);
        long droppedAt = System.currentTimeMillis();
        // The broker closes the connection of the client with this id.
        broker.drop("dropped");
        await("reconnect", () -> client.isConnected() && client.transport != first);
        long took = System.currentTimeMillis() - droppedAt;
        // One broker: the first retry waits 0.5 s.
        assertTrue("reconnected after " + took + " ms", took >= 450);
        assertTrue(String.valueOf(states), states.contains(new Reconnecting("127.0.0.1", 1)));
        assertNotSame(first, client.transport);
        // The subscription was sent again on the new connection.
        publishUntilReceived(sender, "drop/again", received, "drop/again=hello");
    }

    @Test
    public void aWebSocketTransportConnectedAgainAfterCloseClosesItsNewSocket() throws Exception {
        // Runs the connection's timers; it is shut down in finally even when a round fails.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // A single transport is reused in both rounds, so round 2 checks a socket opened after an
        // earlier close.
        WssMqttSocket transport = new WssMqttSocket(address(Scheme.WS));
        try {
            for (int round = 1; round <= 2; round++) {
                MqttConnection connection = new MqttConnection(transport, "ws-again", USER, PASSWORD, MAX_KEEP_ALIVE, scheduler);
                transport.connect(new MultiTypeHolder(connection, 18));
                await("CONNACK " + round, () -> connection.connected);
                // Taken before close() so the check applies to this round's socket.
                WebSocket socket = transport.webSocket;
                connection.close();
                // A closed socket refuses what is sent on it.
                assertFalse("round " + round, socket.send(ByteString.of((byte) 0xC0, (byte) 0)));
            }
        } finally {
            scheduler.shutdownNow();
        }
    }
}
