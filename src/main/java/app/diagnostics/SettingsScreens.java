/*
 * Supplies ten two-argument W1.e_2 contents as shared singletons, each selected by its variant.
 * Variants 0, 2, 4 and 8 pass a title string to A1_2.b. Variants 1, 3, 5 and 9 pass the arrow-back
 * icon with a Back description to b0_2.a. Variants 6 and 7 pass the reset title and its warning
 * text. Every branch applies the same flag test before emitting, so the branches differ only in
 * what they pass on.
 */
package app.diagnostics;

import D.A1_2;
import D.b0_2;

import kotlin.Unit;

import app.vpn.compose.VpnComposables;

public final class SettingsScreens implements W1.e_2 {
    /**
     * Values 0 to 8 each pick their own case, while 9 and any other value fall through to the
     * default back icon.
     */
    public final int variant;
    public static final SettingsScreens aboutScreen = new SettingsScreens(0);
    public static final SettingsScreens backFromAbout = new SettingsScreens(1);
    public static final SettingsScreens diagnosticsScreen = new SettingsScreens(2);
    public static final SettingsScreens backFromDiagnostics = new SettingsScreens(3);
    public static final SettingsScreens publicIdentityScreen = new SettingsScreens(4);
    public static final SettingsScreens backFromPublicIdentity = new SettingsScreens(5);
    public static final SettingsScreens resetIdentityScreen = new SettingsScreens(6);
    /**
     * Variant 7 breaks the title-then-back pairing, since it is the message that goes with the
     * Reset identity? title rather than a back icon.
     */
    public static final SettingsScreens resetWarning = new SettingsScreens(7);
    public static final SettingsScreens settingsScreen = new SettingsScreens(8);
    public static final SettingsScreens backFromSettings = new SettingsScreens(9);

    public SettingsScreens(int variant) {
        this.variant = variant;
    }

    /**
     * Receives the composer as obj and the flags as obj2, and unlike the three-argument contents
     * it has no scope argument to settle.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // Only the low two bits of the flags count: obj2 of 2, or 6 since 6 & 3 = 2, lets
                // composer.y() decide whether composer.M() runs, while 0, 1 or 3 always emit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    A1_2.b("About", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.M();
                }
                break;
            case 1:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // The trailing 48 and 12 are the same in every back-icon branch, so all four
                    // back icons get identical arguments.
                    b0_2.a(VpnComposables.getArrowBackIcon(), "Back", null, 0L, composer2, 48, 12);
                } else {
                    composer2.M();
                }
                break;
            case 2:
                G.p_2 composer3 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    A1_2.b("Diagnostics", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.M();
                }
                break;
            case 3:
                G.p_2 composer4 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    b0_2.a(VpnComposables.getArrowBackIcon(), "Back", null, 0L, composer4, 48, 12);
                } else {
                    composer4.M();
                }
                break;
            case 4:
                G.p_2 composer5 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    A1_2.b("Public Identity", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.M();
                }
                break;
            case 5:
                G.p_2 composer6 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.y()) {
                    b0_2.a(VpnComposables.getArrowBackIcon(), "Back", null, 0L, composer6, 48, 12);
                } else {
                    composer6.M();
                }
                break;
            case 6:
                G.p_2 composer7 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.y()) {
                    A1_2.b("Reset identity?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.M();
                }
                break;
            case 7:
                G.p_2 composer8 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.y()) {
                    // This goes through the same A1_2.b call shape as the titles, with the default
                    // colour 0L.
                    A1_2.b("The next connection will register a fresh public key on the exit. Until the admin runs `vtx-admin reset-device <name>`, the exit will reject this device.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.M();
                }
                break;
            case 8:
                G.p_2 composer9 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.y()) {
                    A1_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.M();
                }
                break;
            default:
                G.p_2 composer10 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.y()) {
                    b0_2.a(VpnComposables.getArrowBackIcon(), "Back", null, 0L, composer10, 48, 12);
                } else {
                    composer10.M();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
