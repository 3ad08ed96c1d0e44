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
 * Job 3 from the screen, with discovery against the local DoH resolver (two brokers, exits ams1
 * "Amsterdam" and fra1 "Frankfurt"): each half of home's selector opens its picker ("auto" first,
 * then the discovered rows), a pick goes back home, home shows it, and it is still there after the
 * activity starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerJobTest {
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
    public void exitPickerListsExitsAndThePickShowsOnHome() {
        app.tap("Edge").waitFor("\"Frankfurt\"", 15_000).waitFor("iconButton [Refresh]", 5_000);
        String picker = app.dump();
        assertTrue(picker, picker.contains("iconButton [Back]"));
        // "auto" comes first, then the exits by their display names.
        assertTrue(picker, picker.indexOf("\"Auto\"") < picker.indexOf("\"Amsterdam\""));
        assertTrue(picker, picker.indexOf("\"Amsterdam\"") < picker.indexOf("\"Frankfurt\""));

        app.tap("Frankfurt");
        String home = app.waitFor("\"Frankfurt\"", 5_000).dump();
        assertTrue(home, home.contains("\"Not connected\""));
        assertFalse(home, home.contains("\"Amsterdam\""));

        // The picker marks the pick; the activity started again still shows it.
        picker = app.tap("Edge").dump();
        assertTrue(picker, picker.indexOf("[Selected]") > picker.indexOf("\"Frankfurt\""));
        app.back();
        app.close();
        app = AppHarness.launch();
        app.waitFor("\"Frankfurt\"", 15_000);

        // "auto" goes home with auto chosen.
        app.tap("Edge").tap("Auto");
        app.waitUntil(() -> !app.dump().contains("\"Frankfurt\""), 5_000, "auto on home");
    }

    @Test
    public void brokerPickerListsBrokersAndThePickShowsOnHome() {
        app.tap("Vertex").waitFor("\"mqtt://localhost:1883\"", 15_000);
        String picker = app.dump();
        assertTrue(picker, picker.indexOf("\"Auto\"") < picker.indexOf("\"mqtt://127.0.0.1:1883\""));

        app.tap("mqtt://localhost:1883");
        String home = app.waitFor("\"localhost\"", 5_000).dump();
        assertTrue(home, home.contains("\"Not connected\""));

        // Back on the picker, "auto" again goes home with auto chosen.
        app.tap("Vertex").waitFor("\"mqtt://localhost:1883\"", 5_000);
        app.tap("Auto");
        app.waitUntil(() -> !app.dump().contains("\"localhost\""), 5_000, "auto on home");
        assertTrue(app.dump().contains("\"Not connected\""));
    }
}
