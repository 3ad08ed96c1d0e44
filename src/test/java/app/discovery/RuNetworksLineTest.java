package app.discovery;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.diagnostics.ScreenSectionLambda;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's "RU networks" line (ScreenSectionLambda's tunnel row) for the list's state. */
@RunWith(RobolectricTestRunner.class)
public class RuNetworksLineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String body = "10.0.0.0/8\n172.16.0.0/12\n";
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ru-aggregated.zone", exchange -> {
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("vtx.ruNets.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ru-aggregated.zone");
    }

    @After
    public void stop() {
        System.clearProperty("vtx.ruNets.url");
        server.stop(0);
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

    /** A repository whose list info has been read. */
    private TunnelRepository repository() throws InterruptedException {
        TunnelRepository repository = new TunnelRepository(context, new OkHttpClient());
        await(() -> repository.state.getValue().lineCount > 0);
        return repository;
    }

    /** Refreshes the list and waits for the outcome. */
    private void refresh(TunnelRepository repository, BooleanSupplier done) throws InterruptedException {
        i2.C_2.t(repository.scope, null, null, new RefreshCoroutine(repository, null), 3);
        await(done);
    }

    /** The line under "RU networks" as the settings screen shows it. */
    private String line(TunnelRepository repository) {
        r0.h0_2 view = new r0.h0_2(context);
        Object info = G.d_2.I(repository.state.getValue(), null);
        Object result = G.d_2.I(repository.flag.getValue(), null);
        view.setContent((composer, changed) ->
                new ScreenSectionLambda(app.theme.AppColors.DARK, info, result, 5).f(r.O_2.a, composer, 0));
        for (String text : view.dump().split("\n")) {
            if (text.contains("CIDRs")) {
                return text.substring(text.indexOf('"') + 1, text.lastIndexOf('"'));
            }
        }
        throw new AssertionError("no CIDRs line in\n" + view.dump());
    }

    @Test
    public void showsWhereTheListCameFromAndHowOld() throws Exception {
        assertEquals("8 CIDRs \u00b7 bundled with app", line(repository()));

        TunnelRepository repository = repository();
        refresh(repository, () -> repository.state.getValue().source == InfoSource.UPDATED
                && repository.status.getValue() == UpdateIdle.INSTANCE);
        assertEquals("2 CIDRs \u00b7 updated just now", line(repository));

        // Read again later, as after a restart: the age comes from when the list was downloaded.
        File list = new File(context.getFilesDir(), "ru-cidrs.txt");
        list.setLastModified(System.currentTimeMillis() - 3 * 3_600_000L - 60_000L);
        assertEquals("2 CIDRs \u00b7 updated 3h ago", line(repository()));
        list.setLastModified(System.currentTimeMillis() - 45 * 86_400_000L);
        assertEquals("2 CIDRs \u00b7 updated 1mo ago", line(repository()));
    }
}
