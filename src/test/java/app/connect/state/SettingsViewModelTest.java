package app.connect.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.diagnostics.SettingsAdapter;
import app.discovery.DiscoverySettings;
import app.discovery.MqttPasswordStore;
import app.discovery.TunnelRepository;
import app.storage.IdentityStore;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings form: each field through the setter the screen calls (SettingsAdapter kinds 0-3),
 * saved, and shown again by a new view model over new stores, as after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Job> subscribers = new ArrayList<>();

    @After
    public void stop() {
        for (Job job : subscribers) {
            job.cancel(null);
        }
    }

    /** A view model over new stores, with its uiState collected as the screen does. */
    private SettingsViewModel newViewModel() {
        SettingsViewModel vm = new SettingsViewModel(new DiscoverySettings(context), new MqttPasswordStore(context),
                new IdentityStore(context), new TunnelRepository(context, new OkHttpClient()));
        subscribers.add(BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> FlowKt.collect(vm.uiState, cont)));
        return vm;
    }

    private static void set(SettingsViewModel vm, int kind, String setter, Object value) {
        new SettingsAdapter(1, vm, SettingsViewModel.class, setter, setter, 0, kind).invoke(value);
    }

    private static SettingsState state(SettingsViewModel vm) {
        return (SettingsState) vm.uiState.getValue();
    }

    private static void await(BooleanSupplier condition, Object shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out; shown: " + (shown instanceof l2.D_2 ? ((l2.D_2<?>) shown).getValue() : shown));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the form to show these four fields (broker and exit are not set here). */
    private static void awaitForm(SettingsViewModel vm, String domain, String clientName, boolean splitTunnel, String password)
            throws InterruptedException {
        await(() -> {
            SettingsState s = state(vm);
            return s.domain.equals(domain) && s.clientName.equals(clientName) && s.splitTunnel == splitTunnel
                    && s.password.equals(password);
        }, new Object() {
            @Override
            public String toString() {
                return String.valueOf(state(vm));
            }
        });
    }

    @Test
    public void fieldsAreTrimmedSavedAndShownAfterARestart() throws Exception {
        SettingsViewModel vm = newViewModel();
        set(vm, 0, "setDomain", "  vpn.example.org \n");
        set(vm, 1, "setClientName", "\tphone 7  ");
        set(vm, 2, "setPassword", "  s3cret ");
        set(vm, 3, "setSplitTunnel", false);
        awaitForm(vm, "vpn.example.org", "phone 7", false, "s3cret");

        SettingsViewModel restarted = newViewModel();
        awaitForm(restarted, "vpn.example.org", "phone 7", false, "s3cret");

        set(restarted, 3, "setSplitTunnel", true);
        awaitForm(restarted, "vpn.example.org", "phone 7", true, "s3cret");
    }

    @Test
    public void blankDomainFallsBackToTheExampleDomain() throws Exception {
        SettingsViewModel vm = newViewModel();
        set(vm, 0, "setDomain", "vpn.example.org");
        await(() -> state(vm).domain.equals("vpn.example.org"), vm.uiState);
        set(vm, 0, "setDomain", "   ");
        await(() -> state(vm).domain.equals("discovery.example"), vm.uiState);
        set(vm, 2, "setPassword", " ");
        await(() -> state(vm).password.isEmpty(), vm.uiState);

        SettingsViewModel restarted = newViewModel();
        await(() -> state(restarted).domain.equals("discovery.example") && state(restarted).password.isEmpty()
                && !state(restarted).equals(new SettingsState("discovery.example", "android", "auto", "", true, "")),
                restarted.uiState);
    }
}
