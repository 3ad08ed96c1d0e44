package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import ru.zenleren.android.app.MainActivity;

/**
 * The app under Robolectric for job tests: launches the Application and MainActivity, drives the
 * Compose stand-in (r0.h0_2) and lets the main looper run between steps. Use from a test run by
 * RobolectricTestRunner; close() stops the activity.
 */
public final class AppHarness implements AutoCloseable {
    public final ActivityController<MainActivity> controller;
    public MainActivity activity;
    /** The last activity the app started for a result (the VPN consent dialog), until answered. */
    private ShadowActivity.IntentForResult pending;

    private AppHarness(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the app as the launcher would and lets it settle. */
    public static AppHarness launch() {
        try {
            servers.DohServer.shared(); // discovery and the ping reach only this machine
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppHarness app = new AppHarness(Robolectric.buildActivity(MainActivity.class, intent).setup());
        app.idle();
        return app;
    }

    /** The ComposeView MainActivity set as its content. */
    public r0.h0_2 screen() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View first = content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
        if (!(first instanceof r0.h0_2)) {
            throw new AssertionError("MainActivity shows no Compose content");
        }
        return (r0.h0_2) first;
    }

    /** How long a wait for the screen may take: a loaded machine can be several times slower. */
    public static final long WAIT = 30_000;

    /** Runs what is due on the main looper now; work started off it shows later (waitFor). */
    public AppHarness idle() {
        shadowOf(Looper.getMainLooper()).idle();
        collectStarted();
        return this;
    }

    /** Idles until the screen shows text, or fails after WAIT with the screen. */
    public AppHarness waitFor(String text) {
        return waitFor(text, WAIT);
    }

    public AppHarness waitFor(String text, long timeoutMs) {
        return waitUntil(() -> dump().contains(text), timeoutMs, "\"" + text + "\"");
    }

    public AppHarness waitUntil(BooleanSupplier condition, String what) {
        return waitUntil(condition, WAIT, what);
    }

    /** Idles until condition holds, the main looper's clock following the real one; fails after timeoutMs. */
    public AppHarness waitUntil(BooleanSupplier condition, long timeoutMs, String what) {
        long start = System.currentTimeMillis();
        long idled = start;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() - start > timeoutMs) {
                throw new AssertionError("timed out waiting for " + what + "; screen:\n" + dump());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError("interrupted waiting for " + what, e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - idled));
            idled = now;
            collectStarted();
        }
        return this;
    }

    public String dump() {
        idle();
        return screen().dump();
    }

    public AppHarness tap(String label) {
        check(screen().tap(label), "nothing to tap labelled " + label);
        return idle();
    }

    public AppHarness type(String label, String text) {
        check(screen().type(label, text), "no text field labelled " + label);
        return idle();
    }

    public AppHarness toggle(String label) {
        check(screen().toggle(label), "nothing to toggle labelled " + label);
        return idle();
    }

    /** Back as the system back key: the innermost back handler, else the activity. */
    public AppHarness back() {
        if (!screen().back()) {
            activity.onBackPressed();
        }
        return idle();
    }

    /** Recreates the activity (as a configuration change does), with its saved instance state. */
    public AppHarness recreate() {
        controller.recreate();
        activity = controller.get();
        return idle();
    }

    /** Whether the app has asked for VPN consent and it is not answered yet. */
    public boolean consentAsked() {
        collectStarted();
        return pending != null;
    }

    /** Answers the VPN consent dialog the app opened. */
    public AppHarness consent(boolean allow) {
        check(consentAsked(), "no consent dialog is open");
        ShadowActivity.IntentForResult request = pending;
        pending = null;
        if (allow) {
            ShadowVpnService.setPrepareResult(null);
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        return idle();
    }

    private void collectStarted() {
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                pending = started;
            }
        }
    }

    private void check(boolean done, String otherwise) {
        if (!done) {
            throw new AssertionError(otherwise + "; screen:\n" + screen().dump());
        }
    }

    @Override
    public void close() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
