/*
 * Drives VertexVpnService end to end under Robolectric. Class setup starts one MQTT broker and two
 * exit nodes, one of which refuses joins, and registers a DoH test domain for them. Each test
 * sends connect or disconnect intents to the service, either built directly or captured from the
 * home screen, the quick-settings tile or the notification, and waits on VpnStatusHolder's status
 * flow. A coroutine watcher, started just before the service is created, records each distinct
 * state so tests can assert the order of transitions. Waits poll while idling the main looper,
 * because work posted there only runs when the test idles it.
 */
package app.vpn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.quicksettings.Tile;

import app.di.AppComponent;
import app.discovery.DiscoverySettings;
import app.discovery.MqttPasswordStore;
import app.storage.IdentityStore;
import broker.BrokerAddress;
import broker.Scheme;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import robohost.Traffic;
import robohost.TunDevice;
import ru.zenleren.android.core.ipc.ConnectionState;
import ru.zenleren.android.VertexApplication;
import ru.zenleren.android.core.ipc.ConnectionStatus;
import ru.zenleren.android.ui.qs.VertexQuickSettingsTile;
import ru.zenleren.android.vpn.VertexVpnService;
import servers.DohServer;
import servers.ExitNode;
import servers.MqttBroker;
import testing.AppHarness;

/**
 * The VPN through VertexVpnService, with the local broker, the exit node stand-ins and the
 * host's TUN device: connect, tunnel traffic, disconnect, connection errors, reconnect; and the
 * quick-settings tile.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnServiceJobsTest {
    /**
     * USER and PASSWORD are given to the broker, to both exit nodes and to the app; USER also goes
     * out as vtx.name, which is why fra1's refusal names client "android".
     */
    private static final String USER = "android";
    private static final String PASSWORD = "secret";
    /**
     * Shared by every test of the class: started once in startServers and closed in stopServers.
     */
    private static MqttBroker broker;
    private static ExitNode ams1;
    private static ExitNode fra1;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Appended to by the watcher's collector on whichever thread emits, while the test thread
     * reads it, hence a copy-on-write list.
     */
    private final List<ConnectionState> states = new CopyOnWriteArrayList<>();
    /**
     * Null until the first start(), which creates the service only after the watcher is
     * collecting, so the first status the service publishes is recorded.
     */
    private ServiceController<VertexVpnService> service;
    /**
     * Incremented for each delivered intent, so every startCommand gets a new, increasing start id
     * as Android would give.
     */
    private int startId;
    /**
     * The collecting coroutine runs in GlobalScope, so it outlives the test unless stop() cancels
     * it.
     */
    private Job watcher;

    @BeforeClass
    public static void startServers() throws Exception {
        broker = MqttBroker.start(USER, PASSWORD, 0);
        ams1 = ExitNode.start("ams1", USER, PASSWORD, List.of(address(broker)));
        // Chaining refuseJoins() makes fra1 reject every join, which is the refusal
        // wrongPasswordAndRefusingExitShowTheirReason expects.
        fra1 = ExitNode.start("fra1", USER, PASSWORD, List.of(address(broker))).refuseJoins();
        DohServer.shared().testDomain("home.example", broker.tcpPort); // home's Connect finds this broker
    }

    @AfterClass
    public static void stopServers() throws Exception {
        ams1.close();
        fra1.close();
        broker.close();
    }

    @After
    public void stop() {
        // Puts the domain and the exit choice back to their defaults, so a later test does not
        // inherit a domain or pinned exit set by this one; run blocks until each suspend setter
        // finishes.
        DiscoverySettings settings = new DiscoverySettings(app);
        run((scope, cont) -> settings.setDomain(DohServer.DEFAULT_DOMAIN, (Continuation) cont));
        run((scope, cont) -> settings.setSelectedExit("auto", (Continuation) cont));
        // Forgets the public keys ams1 took from joins, so the identity check in a later test sees
        // only its own join.
        ams1.identities.clear();
        // The watcher is cancelled before the service is destroyed; both are null when a test
        // never started the service.
        if (watcher != null) {
            watcher.cancel(null);
        }
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void connectFromHomeJoinsWithTheIdentityAndShowsAssignedIpBrokerAndExit() throws Exception {
        DiscoverySettings settings = new DiscoverySettings(app);
        // Clears the last good exit so the wait at the end proves this connect is what saved
        // "ams1".
        run((scope, cont) -> settings.setLastGoodExit("", (Continuation) cont));
        // Reaches the identity store through the app's DI component; an empty public key hex means
        // no identity has been made yet.
        IdentityStore identity = (IdentityStore) ((AppComponent) ((VertexApplication) app).c()).keyValueStorage.get();
        assertEquals("", identity.publicKeyHex.getValue());
        try (AppHarness home = connectFromHome()) {
            ConnectionStatus status = VpnStatusHolder.statusFlow.getValue();
            // Compares only from the first CONNECTING on, which drops states recorded before the
            // connect; Math.max turns a missing CONNECTING (indexOf -1) into the whole list, so
            // the assertion fails with that list instead of throwing.
            assertEquals(List.of(ConnectionState.CONNECTING, ConnectionState.HANDSHAKING, ConnectionState.CONNECTED),
                    states.subList(Math.max(0, states.indexOf(ConnectionState.CONNECTING)), states.size()));
            // The identity is made on the first connect; the exit got its public key in the join.
            assertEquals(64, identity.publicKeyHex.getValue().length());
            assertEquals(identity.publicKeyHex.getValue(), ams1.identities.get(USER));
            assertEquals("10.8.0.2", status.assignedIp);
            assertEquals("127.0.0.1", status.currentBroker);
            assertEquals("ams1", status.currentExit);
            // The TUN the service built: its address, DNS server, routes and MTU must match what
            // the exit assigned.
            TunDevice.Tun tun = TunDevice.current();
            assertEquals(List.of("10.8.0.2/24"), tun.addresses);
            assertEquals(List.of("198.18.0.53"), tun.dnsServers);
            assertTrue(tun.routes.toString(), tun.routes.contains("198.18.0.53/32") && tun.routes.contains("0.0.0.0/0"));
            assertTrue(tun.mtu > 0 && tun.mtu <= 1316);
            // Read after idling the looper, so a notification the service posted through the main
            // thread is already there.
            Notification shown = notification();
            assertEquals("Connected", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            String text = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            assertTrue(text, text.contains("10.8.0.2") && text.contains(status.currentBroker) && text.contains("ams1"));
            // The first action is the one disconnectFromHomeAndFromTheNotificationEndsTheTunnel
            // fires.
            assertEquals("Disconnect", shown.actions[0].title.toString());
            home.waitFor("10.8.0.2", 10_000);
            // Saved as the last good exit, which "auto" waits for first next time (vtx.lastGoodExit).
            await("the last good exit", 5000, () -> "ams1".equals(first(settings.lastGoodExit)));
        }
    }

    @Test
    public void quickSettingsTileShowsTheStateAndConnectsAndDisconnects() throws Exception {
        password(PASSWORD);
        DiscoverySettings settings = new DiscoverySettings(app);
        // A DoH server of its own for this test, closed by try-with-resources, that resolves
        // "tile.example" to the shared broker.
        try (DohServer doh = DohServer.start().testDomain("tile.example", broker.tcpPort).pointApp()) {
            run((scope, cont) -> settings.setDomain("tile.example", (Continuation) cont));
            run((scope, cont) -> settings.setSelectedExit("ams1", (Continuation) cont));
            VertexQuickSettingsTile tile = Robolectric.buildService(VertexQuickSettingsTile.class).create().get();
            ShadowVpnService.setPrepareResult(null); // the app has VPN consent
            // The tile reads the current status once listening; shown() joins state and subtitle,
            // e.g. "1 Not connected" with Tile.STATE_INACTIVE being 1.
            tile.onStartListening();
            await("the tile", 5000, () -> shown(tile).equals(Tile.STATE_INACTIVE + " Not connected"));

            // Connects through the brokers the tile discovered, as Connect does.
            tile.onClick();
            // Robolectric records the tile's startService call instead of running the service, so
            // the test takes the intent and delivers it itself with start().
            await("the connect intent", 5000, () -> shadowOf(app).peekNextStartedService() != null);
            Intent sent = shadowOf(app).getNextStartedService();
            assertEquals("mqtt://127.0.0.1:" + broker.tcpPort + ",mqtt://localhost:" + broker.tcpPort, sent.getStringExtra("vtx.brokers.csv"));
            start(sent);
            await(ConnectionState.CONNECTED);
            await("the tile", 5000, () -> shown(tile).equals(Tile.STATE_ACTIVE + " Connected"));

            // A click while connected yields the disconnect intent, which must end with no error
            // reason.
            tile.onClick();
            start(shadowOf(app).getNextStartedService());
            assertDisconnected(null);
            await("the tile", 5000, () -> shown(tile).equals(Tile.STATE_INACTIVE + " Not connected"));
            tile.onStopListening();
        }
    }

    @Test
    public void dnsAndPingGoThroughTheTunnelAndCountersMove() throws Exception {
        // Any exit's traffic goes through the shared broker; ams1 accepts joins.
        connect("mqtt://127.0.0.1:" + broker.tcpPort, "ams1");
        TunDevice.Tun tun = TunDevice.current();

        // The query goes to the TUN's DNS address and the answer comes back through the tunnel
        // from the exit side.
        assertEquals("example.com: 192.0.2.1 (from 198.18.0.53)", Traffic.dns(tun, "example.com"));
        // The query left the tunnel for the upstream resolver, not the TUN's virtual one.
        assertEquals("1.1.1.1:53", ams1.lastDnsDestination);
        assertTrue(Traffic.ping(tun).startsWith("ping 192.0.2.1: reply from 192.0.2.1"));
        // Stats are published asynchronously, so they are polled; the DNS exchange and the ping
        // each add at least one packet in each direction, hence two or more.
        await("counters", 5000, () -> {
            ru.zenleren.android.core.ipc.TunnelStats stats = VpnStatusHolder.statsFlow.getValue();
            return stats.bytesUp > 0 && stats.bytesDown > 0 && stats.packetsUp >= 2 && stats.packetsDown >= 2;
        });
    }

    @Test
    public void disconnectFromHomeAndFromTheNotificationEndsTheTunnel() throws Exception {
        try (AppHarness home = connectFromHome()) {
            TunDevice.Tun tun = TunDevice.current();
            // Tapping Disconnect on the home screen starts the service with an intent, recorded by
            // Robolectric and delivered next.
            home.tap("Disconnect").waitUntil(() -> shadowOf(app).peekNextStartedService() != null, 10_000, "the disconnect intent");
            start(shadowOf(app).getNextStartedService());
            assertDisconnected(null);
            assertTrue(tun.isClosed());
            // The service left the foreground as well as closing the TUN.
            assertTrue(shadowOf(service.get()).isForegroundStopped());
            home.waitFor("Not connected", 10_000);
        }

        // The second half reconnects directly, without the home screen, to test the notification's
        // action.
        connect("mqtt://127.0.0.1:" + broker.tcpPort, "ams1");
        // Sending the action's PendingIntent starts the service, which Robolectric records as the
        // next started service.
        notification().actions[0].actionIntent.send();
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(VertexVpnService.ACTION_DISCONNECT, sent.getAction());
        start(sent);
        assertDisconnected(null);
        assertTrue(TunDevice.current().isClosed());
    }

    @Test
    public void wrongPasswordAndRefusingExitShowTheirReason() throws Exception {
        // The service reads the password from MqttPasswordStore, so overwriting it there makes the
        // next connect fail authentication.
        password("not-the-password");
        start(connectIntent("mqtt://127.0.0.1:" + broker.tcpPort, "ams1"));
        // awaitError resets the status after reading it, so the second awaitError below cannot see
        // this same error again.
        assertEquals("auth: Bad User Name or Password", awaitError().lastError);

        password(PASSWORD);
        start(connectIntent("mqtt://127.0.0.1:" + broker.tcpPort, "fra1"));
        assertEquals("control error: exit fra1 refuses client android", awaitError().lastError);
    }

    @Test
    public void losingTheBrokerReconnectsThroughTheNextOne() throws Exception {
        // A second broker for this test only, closed midway to force the reconnect.
        MqttBroker doomed = MqttBroker.start(USER, PASSWORD, 0);
        // ber1 is reachable through both brokers, so the tunnel can continue after the first one
        // is gone.
        try (ExitNode ber1 = ExitNode.start("ber1", USER, PASSWORD, List.of(address(doomed), address(broker)))) {
            String first = "mqtt://127.0.0.1:" + doomed.tcpPort;
            String second = "mqtt://localhost:" + broker.tcpPort;
            assertEquals("127.0.0.1", connect(first + "," + second, "ber1").currentBroker);

            // Cleared so the RECONNECTING check below covers only the drop and its recovery.
            states.clear();
            doomed.close();
            // The second broker is listed as localhost, so that host name shows that the switch
            // happened.
            await("the second broker", 20_000, () -> "localhost".equals(VpnStatusHolder.statusFlow.getValue().currentBroker)
                    && VpnStatusHolder.statusFlow.getValue().state == ConnectionState.CONNECTED);
            ConnectionStatus status = VpnStatusHolder.statusFlow.getValue();
            assertTrue(states.toString(), states.contains(ConnectionState.RECONNECTING));
            // The exit keeps the same assigned address across the reconnect, and DNS works again
            // through the new path.
            assertEquals("10.8.0.2", status.assignedIp);
            assertEquals("example.org: 198.51.100.7 (from 198.18.0.53)", Traffic.dns(TunDevice.current(), "example.org"));
        }
    }

    /** Launches the app, taps Connect, allows the consent dialog, taps Connect again and starts the service with the app's intent. */
    private AppHarness connectFromHome() throws Exception {
        password(PASSWORD);
        DiscoverySettings settings = new DiscoverySettings(app);
        // home.example is the domain startServers pointed at the shared broker through the shared
        // DoH server.
        run((scope, cont) -> settings.setDomain("home.example", (Continuation) cont));
        run((scope, cont) -> settings.setSelectedExit("ams1", (Continuation) cont));
        AppHarness home = AppHarness.launch();
        // Waits for the exit list to load before tapping Connect.
        home.waitFor("Amsterdam", 10_000).tap("Connect").consent(true).tap("Connect");
        home.waitUntil(() -> shadowOf(app).peekNextStartedService() != null, 10_000, "the connect intent");
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("mqtt://127.0.0.1:" + broker.tcpPort + ",mqtt://localhost:" + broker.tcpPort, sent.getStringExtra("vtx.brokers.csv"));
        start(sent);
        await(ConnectionState.CONNECTED);
        // The home screen's button turns into Disconnect once the service reports CONNECTED.
        home.waitFor("Disconnect", 10_000);
        return home;
    }

    /**
     * Sets the right password, delivers a direct connect intent and returns the status once
     * CONNECTED.
     */
    private ConnectionStatus connect(String brokers, String exit) throws Exception {
        password(PASSWORD);
        start(connectIntent(brokers, exit));
        return await(ConnectionState.CONNECTED);
    }

    private Intent connectIntent(String brokers, String exit) {
        // Carries the same keys as the intents the home screen and tile send; broker selection is
        // "auto" and split tunneling is off.
        return new Intent(app, VertexVpnService.class).setAction(VertexVpnService.ACTION_CONNECT)
                .putExtra("vtx.brokers.csv", brokers).putExtra("vtx.name", USER).putExtra("vtx.exit", exit)
                .putExtra("vtx.selectedBroker", "auto").putExtra("vtx.splitTunnel", false);
    }

    /** Delivers an intent to the service as Android would, creating it on the first. */
    private void start(Intent intent) {
        // The watcher starts before the service exists, so no status published from create() or
        // the first command is lost.
        if (service == null) {
            watch();
            service = Robolectric.buildService(VertexVpnService.class, intent).create();
        }
        // Each intent, the first one included, is delivered through startCommand with flags 0 and
        // the next start id.
        service.withIntent(intent).startCommand(0, ++startId);
        // Runs whatever the command posted to the main looper before returning.
        idle();
    }

    private void password(String password) {
        // The store's preferences are held behind a lazy value; commit() writes synchronously, so
        // the service reads the new password on its next connect.
        SharedPreferences prefs = (SharedPreferences) new MqttPasswordStore(app).prefs.getValue();
        prefs.edit().putString("mqtt_password", password).commit();
    }

    /** Records each state the status takes, collected from the status flow as it is set. */
    private void watch() {
        // The Unconfined dispatcher runs the collector on the thread that resumes it, so recording
        // does not depend on the main looper being idled.
        watcher = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> VpnStatusHolder.statusFlow.collect((status, c) -> {
                    ConnectionState state = ((ConnectionStatus) status).state;
                    // Consecutive repeats are skipped: emissions CONNECTING, CONNECTING, CONNECTED
                    // record only [CONNECTING, CONNECTED].
                    if (states.isEmpty() || states.get(states.size() - 1) != state) {
                        states.add(state);
                    }
                    return Unit.INSTANCE;
                }, (Continuation) cont));
    }

    private ConnectionStatus await(ConnectionState state) throws InterruptedException {
        // Up to 20 s, with the main looper idled between checks; returns the status current once
        // the state matched.
        await(state.name(), 20_000, () -> VpnStatusHolder.statusFlow.getValue().state == state);
        return VpnStatusHolder.statusFlow.getValue();
    }

    /** The next DISCONNECTED status that carries a reason (a new one each time: the last is cleared first). */
    private ConnectionStatus awaitError() throws InterruptedException {
        await("an error", 20_000, () -> VpnStatusHolder.statusFlow.getValue().lastError != null);
        ConnectionStatus status = VpnStatusHolder.statusFlow.getValue();
        // Publishing a plain DISCONNECTED status clears lastError, so the next awaitError waits
        // for a new error; the status checked below is the one read before the reset.
        VpnStatusHolder.publishStatus(ConnectionStatus.DISCONNECTED);
        assertEquals(ConnectionState.DISCONNECTED, status.state);
        return status;
    }

    private void assertDisconnected(String reason) throws InterruptedException {
        // A clean disconnect must also clear the assigned IP, and reason null means no error was
        // reported.
        ConnectionStatus status = await(ConnectionState.DISCONNECTED);
        assertNull(status.assignedIp);
        assertEquals(reason, status.lastError);
    }

    private Notification notification() {
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's notification is looked up by id 1; if it is not posted there, the
        // foreground notification recorded on the service's shadow is used.
        Notification shown = shadowOf(nm).getNotification(1);
        return shown != null ? shown : shadowOf(service.get()).getLastForegroundNotification();
    }

    private static void idle() {
        // Runs every task queued on the main looper, where service callbacks and notifications
        // land under Robolectric.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // On timeout the failure message includes the current status, which shows where the
            // connection stopped.
            assertTrue("timed out waiting for " + what + "; status " + VpnStatusHolder.statusFlow.getValue(),
                    System.currentTimeMillis() < end);
            idle();
            // Idles and sleeps 20 ms between checks, so both main-looper work and the network
            // threads advance.
            Thread.sleep(20);
        }
        // Idles once more after success, so work posted by the change has run before the caller
        // asserts.
        idle();
    }

    private static String shown(VertexQuickSettingsTile tile) {
        // For example "2 Connected" when active, with Tile.STATE_ACTIVE being 2.
        return tile.getQsTile().getState() + " " + tile.getQsTile().getSubtitle();
    }

    /** Runs a suspend block to its end. */
    private static Object run(Function2<Object, Object, Object> block) {
        try {
            // runBlocking runs the suspend block on the calling thread until it returns; an
            // interruption fails the test as an AssertionError.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object first(Flow<?> flow) {
        // Suspends until the flow emits and returns that first value, e.g. the saved last good
        // exit.
        return run((scope, cont) -> FlowKt.first(flow, (Continuation) cont));
    }

    private static BrokerAddress address(MqttBroker broker) {
        return new BrokerAddress("127.0.0.1", broker.tcpPort, Scheme.MQTT, "127.0.0.1");
    }
}
