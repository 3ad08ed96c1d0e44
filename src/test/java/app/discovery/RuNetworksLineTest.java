package app.discovery;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.diagnostics.ScreenSectionLambda;
import java.io.File;
import java.nio.file.Files;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's "RU networks" line (ScreenSectionLambda's tunnel row) for a downloaded list's age. */
@RunWith(RobolectricTestRunner.class)
public class RuNetworksLineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The line under "RU networks" as the settings screen shows it, for a repository read anew. */
    private String line() throws InterruptedException {
        TunnelRepository repository = new TunnelRepository(context, new OkHttpClient());
        long deadline = System.currentTimeMillis() + 30_000;
        while (repository.state.getValue().lineCount == 0) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
    public void showsHowOldTheDownloadedListIs() throws Exception {
        // A list downloaded earlier, read after a restart: the age comes from when it was written.
        File list = new File(context.getFilesDir(), "ru-cidrs.txt");
        Files.write(list.toPath(), "10.0.0.0/8\n172.16.0.0/12\n".getBytes(UTF_8));
        list.setLastModified(System.currentTimeMillis() - 3 * 3_600_000L - 60_000L);
        assertEquals("2 CIDRs \u00b7 updated 3h ago", line());
        list.setLastModified(System.currentTimeMillis() - 45 * 86_400_000L);
        assertEquals("2 CIDRs \u00b7 updated 1mo ago", line());
    }
}
