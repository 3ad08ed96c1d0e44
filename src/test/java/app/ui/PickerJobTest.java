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
 * Picking a broker and an exit from the screen, with discovery against the local DoH resolver
 * (two brokers, exits ams1 "Amsterdam" and fra1 "Frankfurt"): each half of home's selector opens
 * its picker ("auto" first, then the discovered rows), a pick goes back home, home shows it, and it
 * is still there after the activity starts again.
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

    /** Waits for home to show shown and, unless gone is null, no longer gone; returns the screen. */
    private String home(String shown, String gone) {
        return app.waitUntil(() -> app.dump().contains("\"Not connected\"") && app.dump().contains(shown)
                && (gone == null || !app.dump().contains(gone)), "home with " + shown).dump();
    }

    @Test
    public void exitPickerListsExitsAndThePickShowsOnHome() {
        String picker = app.tap("Edge").waitFor("\"Frankfurt\"").waitFor("iconButton [Refresh]").dump();
        assertTrue(picker, picker.contains("iconButton [Back]"));
        // "auto" comes first, then the exits by their display names.
        assertTrue(picker, picker.matches("(?s).*\"Auto\".*\"Amsterdam\".*\"Frankfurt\".*"));

        app.tap("Frankfurt");
        assertFalse(home("\"Frankfurt\"", null).contains("\"Amsterdam\""));

        // The picker marks the pick; the activity started again still shows it.
        app.tap("Edge").waitFor("\"Frankfurt\"\n  icon [Selected]");
        app.back();
        app.close();
        app = AppHarness.launch();
        home("\"Frankfurt\"", null);

        // "auto" goes home with auto chosen.
        app.tap("Edge").waitFor("\"Auto\"").tap("Auto");
        home("\"Edge\"", "\"Frankfurt\"");
    }

    @Test
    public void brokerPickerListsBrokersAndThePickShowsOnHome() {
        String picker = app.tap("Vertex").waitFor("\"mqtt://localhost:1883\"").dump();
        assertTrue(picker, picker.matches("(?s).*\"Auto\".*\"mqtt://127\\.0\\.0\\.1:1883\".*"));

        app.tap("mqtt://localhost:1883");
        home("\"localhost\"", null);

        // Back on the picker, "auto" again goes home with auto chosen.
        app.tap("Vertex").waitFor("\"mqtt://localhost:1883\"").tap("Auto");
        home("\"Vertex\"", "\"localhost\"");
    }
}
