package ru.zenleren.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.discovery.TaskDispatcher;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHarness;

/**
 * Start (the Application and its log, MainActivity's home, the gear to Settings and back) and VPN
 * consent: Connect without consent asks for it; a refusal shows the permission-required screen,
 * which survives a recreation; Try again asks again; Open Settings opens the VPN settings; Cancel
 * clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndConsentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsOnHome() {
        try (AppHarness home = AppHarness.launch()) {
            home.waitFor("Connect").waitUntil(() -> new File(app.getFilesDir(), "logs/vtx-current.log").length() > 0,
                    "the log tree to write the current log");
            String screen = home.dump();
            for (String shown : new String[]{"\"VERTEX\"", "\"Not connected\"", "\"Vertex\"", "\"Edge\"", "iconButton [Settings]"}) {
                assertTrue(screen, screen.contains(shown));
            }

            // The gear opens Settings; back returns home.
            home.tap("Settings").waitFor("Identity Key");
            home.back().waitUntil(() -> !home.dump().contains("Identity Key"), "Settings to close").waitFor("\"Not connected\"");
        }
    }

    @Test
    public void refusedConsentShowsThePermissionScreenUntilAllowedOrCancelled() {
        try (AppHarness home = AppHarness.launch()) {
            home.waitFor("Connect");
            assertFalse(home.consentAsked());
            home.tap("Connect").waitUntil(home::consentAsked, "Connect without consent to ask for it");
            home.consent(false).waitFor("Try again");

            // The refusal survives a recreation (the saved vtx.vpnPermissionDenied flag).
            home.recreate().waitFor("Try again");

            // Cancel clears the flag: the screen goes.
            home.tap("Cancel").waitUntil(() -> !home.dump().contains("Try again"), "the screen to go");

            // Open Settings sends the VPN settings screen and leaves this one for the user's return.
            home.tap("Connect").waitUntil(home::consentAsked, "consent").consent(false).waitFor("Try again");
            home.tap("Open Settings");
            assertEquals("android.settings.VPN_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

            // Try again asks again; allowing closes the screen.
            home.tap("Try again").waitUntil(home::consentAsked, "Try again to ask for consent again");
            home.consent(true).waitUntil(() -> !home.dump().contains("Try again"), "the screen to close");
            assertTrue((Boolean) home.activity.vpnPrepared.getValue());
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
