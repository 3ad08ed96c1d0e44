package ru.zenleren.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.di.AppComponent;
import app.discovery.TaskDispatcher;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.zenleren.android.VertexApplication;
import testing.AppHarness;

/**
 * Start (the Application, its component and log, MainActivity's home, the gear to Settings and
 * back) and VPN consent: Connect without consent asks for it; a refusal shows the
 * permission-required screen, which survives a recreation; Try again asks again; Open Settings
 * opens the VPN settings; Cancel clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndConsentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsOnHome() {
        try (AppHarness home = AppHarness.launch()) {
            home.waitFor("Connect", 10_000);
            assertTrue(app instanceof VertexApplication);
            assertTrue(((VertexApplication) app).c() instanceof AppComponent);
            assertTrue("the log tree writes the current log",
                    new File(app.getFilesDir(), "logs/vtx-current.log").length() > 0);
            String screen = home.dump();
            for (String shown : new String[]{"\"VERTEX\"", "\"Not connected\"", "\"Vertex\"", "\"Edge\"", "iconButton [Settings]"}) {
                assertTrue(screen, screen.contains(shown));
            }

            // The gear opens Settings; back returns home.
            home.tap("Settings");
            assertTrue(home.dump().contains("Identity Key"));
            home.back();
            assertTrue(home.dump().contains("\"Not connected\""));
            assertFalse(home.dump().contains("Identity Key"));
        }
    }

    @Test
    public void refusedConsentShowsThePermissionScreenUntilAllowedOrCancelled() {
        try (AppHarness home = AppHarness.launch()) {
            home.waitFor("Connect", 10_000);
            assertFalse(home.consentAsked());
            home.tap("Connect");
            assertTrue("Connect without consent asks for it", home.consentAsked());
            home.consent(false).waitFor("Try again", 5_000);

            // The refusal survives a recreation (the saved vtx.vpnPermissionDenied flag).
            home.recreate().waitFor("Try again", 5_000);

            // Cancel clears the flag: the screen goes.
            home.tap("Cancel");
            assertFalse(home.dump().contains("Try again"));

            // Open Settings sends the VPN settings screen.
            home.tap("Connect").consent(false).waitFor("Try again", 5_000);
            home.tap("Open Settings");
            assertEquals("android.settings.VPN_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

            // Try again asks again; allowing closes the screen.
            if (!home.dump().contains("Try again")) {
                home.tap("Connect").consent(false).waitFor("Try again", 5_000);
            }
            home.tap("Try again");
            assertTrue("Try again asks for consent again", home.consentAsked());
            home.consent(true);
            assertTrue((Boolean) home.activity.vpnPrepared.getValue());
            assertFalse(home.dump().contains("Try again"));
        }
    }

    @Test
    public void openSettingsFallsBackToTheAppDetailsWithoutAVpnSettingsScreen() {
        shadowOf(app).checkActivities(true);
        Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(android.net.Uri.parse("package:" + app.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "AppDetails";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, info);
        new TaskDispatcher(app, 2).a();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }
}
