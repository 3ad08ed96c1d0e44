/*
 * Tests SettingsViewModel's setters, called through SettingsAdapter just as the screen calls them.
 * newViewModel builds the model over new stores and collects its uiState. Every such collector is
 * kept in subscribers and cancelled after the test. set builds an adapter for a kind and a setter
 * name and invokes it with one value. await idles the main looper until the state matches, and
 * fails after 30 seconds showing the current value.
 */
package app.connect.state;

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
 * The settings form's rules beyond ScreensTest's path: the setters the screen calls (SettingsAdapter
 * kinds 0-2) trim what they save, and a blank password clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds every collector newViewModel starts, so stop can cancel each one after the test.
     */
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
        // kind picks the setter (the test uses 0 for the domain, 1 for the client name and 2 for
        // the password), and the setter name is passed for both string arguments.
        new SettingsAdapter(1, vm, SettingsViewModel.class, setter, setter, 0, kind).invoke(value);
    }

    private static SettingsState state(SettingsViewModel vm) {
        return (SettingsState) vm.uiState.getValue();
    }

    private static void await(BooleanSupplier condition, Object shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // When shown is an l2.D_2, the message prints its getValue(); otherwise it prints
                // the object itself.
                fail("timed out; shown: " + (shown instanceof l2.D_2 ? ((l2.D_2<?>) shown).getValue() : shown));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void fieldsAreSavedTrimmedAndABlankPasswordClearsIt() throws Exception {
        SettingsViewModel vm = newViewModel();
        set(vm, 0, "setDomain", "  vpn.example.org \n");
        set(vm, 1, "setClientName", "\tphone 7  ");
        set(vm, 2, "setPassword", "s3cret");
        // Trimming is checked here: "  vpn.example.org \n" must show as "vpn.example.org" and
        // "\tphone 7  " as "phone 7"; the password has nothing to trim.
        await(() -> state(vm).domain.equals("vpn.example.org") && state(vm).clientName.equals("phone 7")
                && state(vm).password.equals("s3cret"), vm.uiState);
        set(vm, 2, "setPassword", " ");
        // A password of only a space trims to empty, which clears the stored one and shows as an
        // empty string.
        await(() -> state(vm).password.isEmpty(), vm.uiState);
    }
}
