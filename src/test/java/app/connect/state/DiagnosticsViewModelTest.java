/*
 * Robolectric tests that drive DiagnosticsViewModel over real stores in the app's cache and files
 * directories. await polls a condition every 10 ms and idles the main looper between checks so
 * that posted work runs; it fails after 30 seconds. export calls exportZip, waits for
 * refreshSignal to leave LoadingState, and expects a ReadyState whose uri names the new zip. The
 * log-tail test collects uiState the way the screen does, and clear cancels that collector and
 * clears the view model after each test.
 */
package app.connect.state;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import app.discovery.DiagnosticsReport;
import app.discovery.DiscoverySettings;
import app.storage.IdentityStore;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Diagnostics rules beyond ScreensTest's path: the log tail's cut, and the export keeping one earlier zip. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final IdentityStore identity = new IdentityStore(context);
    private final DiscoverySettings settings = new DiscoverySettings(context);
    private final DiagnosticsViewModel viewModel = new DiagnosticsViewModel(new DiagnosticsReport(context, identity, settings));
    /**
     * The folder the export writes to and prunes, under the app's cache directory.
     */
    private final File diagnosticsDir = new File(context.getCacheDir(), "diagnostics");
    private Job subscriber;

    @After
    public void clear() {
        if (subscriber != null) {
            subscriber.cancel(null);
        }
        viewModel.clear();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            // Robolectric runs tasks posted to the main looper only when the looper is idled, so
            // without this the awaited state would never change.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void write(File file, String text) throws Exception {
        // Creates diagnostics/ or logs/ before the first write into them.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(UTF_8));
    }

    private Object signal() {
        return viewModel.refreshSignal.getValue();
    }

    private DiagnosticsState state() {
        return (DiagnosticsState) viewModel.uiState.getValue();
    }

    private Uri export() throws Exception {
        viewModel.exportZip();
        // Compared by identity with the LoadingState singleton, so any other signal ends the wait.
        await(() -> signal() != LoadingState.INSTANCE);
        assertTrue(String.valueOf(signal()), signal() instanceof ReadyState);
        return ((ReadyState) signal()).uri;
    }

    @Test
    public void exportKeepsOnlyTheNewestEarlierZip() throws Exception {
        // Three earlier zips, modified one minute apart: i = 0 at 1_600_000_000_000 ms and i = 2
        // at 1_600_000_120_000 ms, so the file ending 20200102-120000 is the newest.
        for (int i = 0; i < 3; i++) {
            File old = new File(diagnosticsDir, "vertex-diagnostics-2020010" + i + "-120000.zip");
            write(old, "old");
            old.setLastModified(1_600_000_000_000L + i * 60_000L);
        }
        Uri uri = export();
        String[] names = diagnosticsDir.list();
        Arrays.sort(names);
        // The names are compared in sorted order, so this holds only if the new zip's name sorts
        // after the kept one's.
        assertEquals(Arrays.asList("vertex-diagnostics-20200102-120000.zip", uri.getLastPathSegment()), Arrays.asList(names));
    }

    @Test
    public void logTailKeepsWholeLinesOfTheLast16KiB() throws Exception {
        File log = new File(context.getFilesDir(), "logs/vtx-current.log");
        write(log, "first line\nsecond line\n");
        // Collects uiState as the screen would; clear cancels this job.
        subscriber = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> FlowKt.collect(viewModel.uiState, cont));
        await(() -> !state().logTail.isEmpty());
        assertEquals("first line\nsecond line\n", state().logTail);

        StringBuilder big = new StringBuilder();
        for (int i = 0; big.length() < 40_000; i++) {
            big.append("line ").append(i).append(": the tunnel moved some packets\n");
        }
        write(log, big.toString());
        // The next reading comes three seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // More than 100 characters tells the new reading apart from the 23-character first file.
        await(() -> state().logTail.length() > 100);
        String tail = state().logTail;
        assertTrue(tail.length() <= 16384);
        assertTrue(big.toString().endsWith(tail));
        assertTrue(tail, tail.startsWith("line "));
        // The character just before the tail is a newline, so the cut fell on a line boundary and
        // no partial line was kept.
        assertEquals('\n', big.charAt(big.length() - tail.length() - 1));
    }
}
