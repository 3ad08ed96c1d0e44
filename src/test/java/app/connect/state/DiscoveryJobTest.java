/*
 * Robolectric tests of StatusViewModel's discovery against a local DohServer that the app is
 * pointed at. Before each test the resolver starts with records for the default domain on port
 * 1883, and the shared settings are reset to that domain with "auto" picks. viewModel builds the
 * model and collects its state in GlobalScope. await idles the main looper until a condition holds
 * and fails after 30 seconds, printing the current state. The tests hand ResolveHostJob,
 * ResolveHostAltJob and SrvLoadJob to launch, together with the view model.
 */
package app.connect.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.discovery.DiscoverySettings;
import app.discovery.VpnConnector;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.zenleren.android.repository.DiscoveryRepository;
import ru.zenleren.android.repository.SrvDiscoveryResult;
import servers.DohServer;

/**
 * Discovery through the home view model against the local DoH resolver: brokers, exits and their
 * names, the result cached; a pick that discovery no longer lists falls back to "auto".
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DohServer doh;
    private Job collector;

    @Before
    public void startResolver() throws Exception {
        // The brokers the first test expects carry this port, 1883.
        doh = DohServer.start().testDomain(DohServer.DEFAULT_DOMAIN, 1883).pointApp();
        // The settings DataStore outlives a test (one per process): start from the default domain
        // and "auto" picks.
        DiscoverySettings settings = new DiscoverySettings(app);
        // run blocks until each store write finishes, so the three resets are complete before any
        // test starts.
        run((scope, cont) -> settings.setDomain(DohServer.DEFAULT_DOMAIN, (kotlin.coroutines.Continuation) cont));
        run((scope, cont) -> settings.setSelectedExit("auto", (kotlin.coroutines.Continuation) cont));
        run((scope, cont) -> settings.setSelectedBroker("auto", (kotlin.coroutines.Continuation) cont));
    }

    @After
    public void stop() {
        // Null when the test never built a view model.
        if (collector != null) {
            collector.cancel(null);
        }
        doh.close();
    }

    /** The home view model over new stores, with its state collected as the screen does. */
    private StatusViewModel viewModel() {
        DiscoverySettings settings = new DiscoverySettings(app);
        StatusViewModel vm = new StatusViewModel(new VpnConnector(app, settings), settings, new DiscoveryRepository(app));
        // Only the last collector is kept, which is enough because each test builds one view
        // model.
        collector = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> FlowKt.collect(vm.getState(), cont));
        return vm;
    }

    private static ConnectUiState state(StatusViewModel vm) {
        return vm.getState().getValue();
    }

    private static void await(String what, BooleanSupplier condition, StatusViewModel vm) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // The state goes into the message so that a timeout shows how far discovery got.
                fail("timed out waiting for " + what + "; state: " + state(vm));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        // runBlocking holds the test thread until the suspend call returns, and hands back its
        // result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static void launch(StatusViewModel vm, W1.e_2 job) {
        i2.C_2.t(androidx.lifecycle.I_2.i(vm), null, null, job, 3);
    }

    @Test
    public void discoveryFillsBrokersAndExitsAndCachesTheResult() throws Exception {
        StatusViewModel vm = viewModel();
        // Both conditions are needed: exits can appear while a resolve is still running, and the
        // lists are checked only after it has finished.
        await("discovery", () -> !state(vm).availableExits.isEmpty() && !state(vm).isResolving, vm);
        ConnectUiState s = state(vm);
        assertEquals(Arrays.asList("mqtt://127.0.0.1:1883", "mqtt://localhost:1883"), s.availableBrokers);
        assertEquals(Arrays.asList("ams1", "fra1"), s.availableExits);
        // The presented lists are the discovered ones, in the same order, with "auto" in front.
        assertEquals(Arrays.asList("auto", "ams1", "fra1"), s.presentedExits);
        assertEquals(Arrays.asList("auto", "mqtt://127.0.0.1:1883", "mqtt://localhost:1883"), s.presentedBrokers);
        // Map equality ignores order, so the LinkedHashMap only keeps the expected names readable.
        Map<String, String> names = new LinkedHashMap<>();
        names.put("ams1", "Amsterdam");
        names.put("fra1", "Frankfurt");
        assertEquals(names, s.exitDisplayNames);
        assertEquals(DohServer.DEFAULT_DOMAIN, s.domain);

        // A new repository reads the cached result back.
        SrvDiscoveryResult cached = (SrvDiscoveryResult) run((scope, cont) ->
                new DiscoveryRepository(app).fetchAll((kotlin.coroutines.Continuation) cont));
        // The cached copy keeps the domain and the exit names that the view model showed.
        assertEquals(DohServer.DEFAULT_DOMAIN, cached.domain);
        assertEquals(names, cached.exitDisplayNames);
    }

    @Test
    public void picksNoLongerListedFallBackToAuto() throws Exception {
        doh.srv("_mqtt._tcp.other.example", 10, 0, 1883, "127.0.0.1")
                .srv("_vtx-exit._tcp.other.example", 10, 0, 443, "ams1.exits.other.example")
                .srv("_vtx-backup._tcp.other.example", 10, 0, 443, "backup.other.example");
        StatusViewModel vm = viewModel();
        await("discovery", () -> !state(vm).availableExits.isEmpty() && !state(vm).isResolving, vm);
        // Picks an exit and a broker that the default domain lists, so the later fallback has
        // something to undo.
        launch(vm, new ResolveHostJob(vm, "fra1", null));
        launch(vm, new ResolveHostAltJob(vm, "mqtt://localhost:1883", null));
        await("the picks", () -> "fra1".equals(state(vm).selectedExit)
                && "mqtt://localhost:1883".equals(state(vm).selectedBroker), vm);

        // Another domain lists neither pick: Refresh's discovery sets both back to "auto".
        run((scope, cont) -> vm.settings.setDomain("other.example", (kotlin.coroutines.Continuation) cont));
        launch(vm, new SrvLoadJob(vm, false, null));
        // Waiting for the new exit list first shows that discovery ran on other.example before the
        // picks are checked.
        await("the new lists", () -> state(vm).availableExits.equals(Arrays.asList("ams1")), vm);
        await("auto picks", () -> "auto".equals(state(vm).selectedExit) && "auto".equals(state(vm).selectedBroker), vm);
    }
}
