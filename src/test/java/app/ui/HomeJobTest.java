package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servers.DohServer;
import testing.AppHarness;

/**
 * Jobs 1 and 4 from the screen: the app starts on home (title, status, the broker/exit selector,
 * Connect and the Settings gear); the gear opens Settings and back returns; refused VPN consent
 * shows the permission-required screen, whose Cancel closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private DohServer doh;
    private AppHarness app;

    @Before
    public void start() throws Exception {
        doh = DohServer.start().testDomain(DohServer.DEFAULT_DOMAIN, 1883).pointApp();
        app = AppHarness.launch();
    }

    @After
    public void stop() {
        app.close();
        doh.close();
    }

    @Test
    public void startShowsHome() {
        String home = app.dump();
        assertTrue(home, home.contains("\"VERTEX\""));
        assertTrue(home, home.contains("\"Not connected\""));
        // The selector's two halves, each a clickable row.
        assertTrue(home, home.contains("\"Vertex\""));
        assertTrue(home, home.contains("\"Edge\""));
        assertTrue(home, home.contains("button \"Connect\""));
        assertTrue(home, home.contains("iconButton [Settings]"));
    }

    @Test
    public void gearOpensSettingsAndBackReturns() {
        app.tap("Settings");
        String settings = app.dump();
        assertTrue(settings, settings.contains("Identity Key"));
        assertFalse(settings, settings.contains("\"VERTEX\""));
        app.back();
        String home = app.dump();
        assertTrue(home, home.contains("\"Not connected\""));
        assertFalse(home, home.contains("Identity Key"));
    }

    @Test
    public void refusedConsentShowsPermissionScreen() {
        app.tap("Connect");
        app.consent(false);
        String screen = app.dump();
        assertTrue(screen, screen.contains("\"Permission required\""));
        assertTrue(screen, screen.contains("\"Try again\""));
        assertTrue(screen, screen.contains("\"Open Settings\""));
        assertTrue(screen, screen.contains("\"Cancel\""));
        app.tap("Cancel");
        assertFalse(app.dump().contains("Permission required"));
    }
}
