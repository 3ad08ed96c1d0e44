package app.connect.state;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;
import app.discovery.DiagnosticsReport;
import app.discovery.DiscoverySettings;
import app.storage.IdentityStore;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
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

/** Diagnostics: the live log tail, and "Export diagnostics zip" with its states. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final IdentityStore identity = new IdentityStore(context);
    private final DiscoverySettings settings = new DiscoverySettings(context);
    private final DiagnosticsViewModel viewModel = new DiagnosticsViewModel(new DiagnosticsReport(context, identity, settings));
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
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void write(File file, String text) throws Exception {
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
        assertEquals(LoadingState.INSTANCE, signal());
        await(() -> signal() != LoadingState.INSTANCE);
        assertTrue(String.valueOf(signal()), signal() instanceof ReadyState);
        return ((ReadyState) signal()).uri;
    }

    /** The zip's entries; the URI must be the one FileProvider gives for the zip in cacheDir/diagnostics. */
    private Map<String, String> unzip(Uri uri) throws Exception {
        File file = new File(diagnosticsDir, uri.getLastPathSegment());
        assertEquals(FileProvider.d(context, file), uri);
        Map<String, String> entries = new TreeMap<>();
        try (InputStream in = new FileInputStream(file); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                entries.put(entry.getName(), bytes.toString(UTF_8));
            }
        }
        return entries;
    }

    private String[] zipNames() {
        String[] names = diagnosticsDir.list();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void exportZipsTheSummaryAndTheLogs() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> settings.setClientName("phone-7", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> settings.setSplitTunnel(false, cont));
        write(new File(context.getFilesDir(), "logs/vtx-current.log"), "connected\n");
        write(new File(context.getFilesDir(), "logs/vtx-previous.log"), "started\n");

        Uri uri = export();
        assertEquals("content", uri.getScheme());
        assertEquals("ru.zenleren.android.files", uri.getAuthority());
        assertTrue(uri.getLastPathSegment(), uri.getLastPathSegment().matches("vertex-diagnostics-\\d{8}-\\d{6}\\.zip"));

        Map<String, String> entries = unzip(uri);
        assertEquals(Arrays.asList("logs/vtx-current.log", "logs/vtx-previous.log", "summary.txt"), new ArrayList<>(entries.keySet()));
        assertEquals("connected\n", entries.get("logs/vtx-current.log"));
        String summary = entries.get("summary.txt");
        assertTrue(summary, summary.contains("  pubkey=" + identity.loadIdentity().publicKeyHex() + "\n"));
        assertTrue(summary, summary.contains("  clientName=phone-7\n"));
        assertTrue(summary, summary.contains("  splitTunnel=false\n"));

        viewModel.consumeShare();
        assertEquals(DiagnosticsIdle.INSTANCE, signal());
    }

    @Test
    public void exportKeepsOnlyTheNewestEarlierZip() throws Exception {
        for (int i = 0; i < 3; i++) {
            File old = new File(diagnosticsDir, "vertex-diagnostics-2020010" + i + "-120000.zip");
            write(old, "old");
            old.setLastModified(1_600_000_000_000L + i * 60_000L);
        }
        Uri uri = export();
        assertEquals(Arrays.asList("vertex-diagnostics-20200102-120000.zip", uri.getLastPathSegment()), Arrays.asList(zipNames()));
    }

    @Test
    public void failedExportShowsFailedUntilDismissed() throws Exception {
        // A file where the diagnostics folder belongs: the zip cannot be written.
        write(diagnosticsDir, "not a folder");
        viewModel.exportZip();
        await(() -> signal() != LoadingState.INSTANCE);
        assertEquals(new FailedState("Could not build diagnostics zip"), signal());
        viewModel.consumeShare();
        assertEquals(DiagnosticsIdle.INSTANCE, signal());
    }

    @Test
    public void logTailKeepsWholeLinesOfTheLast16KiB() throws Exception {
        File log = new File(context.getFilesDir(), "logs/vtx-current.log");
        write(log, "first line\nsecond line\n");
        assertEquals(new DiagnosticsState(null, null, ""), state());
        subscriber = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> FlowKt.collect(viewModel.uiState, cont));
        await(() -> !state().logTail.isEmpty());
        assertEquals("first line\nsecond line\n", state().logTail);
        assertNotNull(state().memory);
        assertNotNull(state().battery);

        StringBuilder big = new StringBuilder();
        for (int i = 0; big.length() < 40_000; i++) {
            big.append("line ").append(i).append(": the tunnel moved some packets\n");
        }
        write(log, big.toString());
        // The next reading comes three seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> state().logTail.length() > 100);
        String tail = state().logTail;
        assertTrue(tail.length() <= 16384);
        assertTrue(big.toString().endsWith(tail));
        assertTrue(tail, tail.startsWith("line "));
        assertEquals('\n', big.charAt(big.length() - tail.length() - 1));
    }
}
