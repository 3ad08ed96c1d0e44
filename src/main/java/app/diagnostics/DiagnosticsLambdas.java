/*
 * Builds two O.b_2 wrappers once at class load, one around the SettingsScreens diagnostics title
 * (variant 2) and one around its back icon (variant 3), each with its own integer key.
 */
package app.diagnostics;

public abstract class DiagnosticsLambdas {
    public static final O.b_2 diagnosticsLambda;
    public static final O.b_2 diagnosticsBackLambda;

    static {
        SettingsScreens settingsScreens = SettingsScreens.diagnosticsScreen;
        diagnosticsLambda = new O.b_2(847464776, settingsScreens, false);
        SettingsScreens settingsScreens2 = SettingsScreens.backFromDiagnostics;
        diagnosticsBackLambda = new O.b_2(304531721, settingsScreens2, false);
    }
}
