package app.vpn.compose;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import app.storage.IdentityStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHarness;

/** Settings, RU networks, Identity Key, Diagnostics and About through the screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppHarness app;
    private HttpServer server;

    @After
    public void stop() {
        if (app != null) {
            app.close();
        }
        if (server != null) {
            server.stop(0);
            System.clearProperty("vtx.ruNets.url");
        }
    }

    /** Launches the app and opens Settings from the home screen's gear. */
    private void openSettings() {
        app = AppHarness.launch();
        app.tap("Settings").waitFor("Split tunnel (RU direct)");
    }

    private static String field(String label, String value) {
        return "textField \"" + label + "\" = \"" + value + "\"";
    }

    @Test
    public void settingsAreSavedAndShownAgainAfterARestart() {
        openSettings();
        app.waitFor("switch \"Split tunnel (RU direct)\" (on)");
        app.type("discovery.example", "vpn.example.net").type("e.g. android", "phone-7").type("password", " s3cret ")
                .toggle("Split tunnel (RU direct)");
        app.waitFor(field("discovery.example", "vpn.example.net")).waitFor(field("e.g. android", "phone-7"))
                .waitFor("switch \"Split tunnel (RU direct)\" (off)");
        // The password is stored trimmed and shows masked until the eye is tapped.
        app.waitFor(field("password", "\u2022\u2022\u2022\u2022\u2022\u2022"));
        app.tap("Show password").waitFor(field("password", "s3cret"));
        app.tap("Hide password").waitFor(field("password", "\u2022\u2022\u2022\u2022\u2022\u2022"));

        app.close();
        openSettings();
        app.waitFor(field("discovery.example", "vpn.example.net")).waitFor(field("e.g. android", "phone-7"))
                .waitFor("switch \"Split tunnel (RU direct)\" (off)");
        app.tap("Show password").waitFor(field("password", "s3cret"));

        // A blank domain falls back to the default.
        app.type("discovery.example", "  ").waitFor(field("discovery.example", "discovery.example"));
    }

    @Test
    public void ruNetworksRefreshShowsTheNewCountOrTheFailure() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        int[] status = {200};
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ru.zone", exchange -> {
            try {
                release.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = "1.2.3.0/24\n5.6.0.0/16\n# comment\n9.9.9.0/24\n".getBytes(UTF_8);
            exchange.sendResponseHeaders(status[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("vtx.ruNets.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ru.zone");

        openSettings();
        app.waitFor("8 CIDRs \u00b7 bundled with app");
        app.tap("Refresh from ipdeny.com").waitFor("Refreshing\u2026");
        release.countDown();
        app.waitFor("3 CIDRs \u00b7 updated just now").waitFor("Refresh from ipdeny.com");

        status[0] = 500;
        app.tap("Refresh from ipdeny.com").waitFor("3 CIDRs \u00b7 updated just now \u00b7 last refresh failed: HTTP 500");
    }

    private String shownKey() {
        Matcher key = Pattern.compile("[0-9a-f]{64}").matcher(app.dump());
        return key.find() ? key.group() : null;
    }

    @Test
    public void identityKeyShowsWhenRevealedAndResetMakesANewOne() {
        openSettings();
        app.tap("Identity Key").waitFor("No identity key generated yet");
        app.tap("Reset identity").waitFor("Reset identity?").tap("Reset").waitFor("Reveal");
        assertEquals(null, shownKey());
        app.tap("Reveal").waitFor("Hide");
        String first = shownKey();
        assertTrue(app.dump(), first != null);
        // Tapping the shown key copies it.
        app.tap(first);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.tap("Reset identity").waitFor("Reset identity?").tap("Cancel");
        app.waitUntil(() -> !app.dump().contains("Reset identity?"), "the dialog to close");
        assertEquals(first, shownKey());

        app.tap("Reset identity").waitFor("Reset identity?").tap("Reset");
        app.waitUntil(() -> shownKey() != null && !first.equals(shownKey()), "a new key");
    }

    @Test
    public void diagnosticsShowsFiguresAndSharesTheZip() throws Exception {
        File log = new File(context.getFilesDir(), "logs/vtx-current.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "tunnel up\n".getBytes(UTF_8));
        Files.write(new File(log.getParentFile(), "vtx-previous.log").toPath(), "started\n".getBytes(UTF_8));
        // A file where the zip's folder belongs makes the first export fail.
        File zips = new File(context.getCacheDir(), "diagnostics");
        Files.write(zips.toPath(), "not a folder".getBytes(UTF_8));

        openSettings();
        app.tap("Diagnostics").waitFor("tunnel up").waitFor("Java heap").waitFor("Level");
        Files.write(log.toPath(), "packets flowing\n".getBytes(UTF_8), StandardOpenOption.APPEND);
        // The figures are read again every three seconds.
        app.waitFor("packets flowing");

        app.tap("Export diagnostics zip").waitFor("Could not build diagnostics zip");
        app.tap("Dismiss").waitUntil(() -> !app.dump().contains("Could not build"), "the failure to go");

        assertTrue(zips.delete());
        app.tap("Export diagnostics zip");
        // The last activity started (launch asked for the notification permission before).
        app.waitUntil(() -> String.valueOf(shadowOf(app.activity).peekNextStartedActivity()).contains(Intent.ACTION_CHOOSER),
                "the share sheet");
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ru.zenleren.android.files", zip.getAuthority());
        assertTrue(String.valueOf(zip), zip.getLastPathSegment().matches("vertex-diagnostics-\\d{8}-\\d{6}\\.zip"));
        // The zip holds the summary and the logs.
        Map<String, String> entries = new TreeMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(zips, zip.getLastPathSegment())))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                entries.put(entry.getName(), new String(in.readAllBytes(), UTF_8));
            }
        }
        assertEquals("[logs/vtx-current.log, logs/vtx-previous.log, summary.txt]", entries.keySet().toString());
        assertTrue(entries.get("logs/vtx-current.log").contains("tunnel up\npackets flowing\n"));
        String summary = entries.get("summary.txt");
        assertTrue(summary, summary.contains("  pubkey=" + new IdentityStore(context).loadIdentity().publicKeyHex() + "\n"));
        app.waitFor("Export diagnostics zip");
    }

    @Test
    public void aboutOpens() {
        openSettings();
        app.tap("About").waitFor("Version").waitFor("2.14.0").waitFor("Release");
    }
}
