/*
 * Holds five static O.b_2 values, each built from an int key, a lambda member and false. Four use
 * SettingsScreens members, and one uses DialogContent.cancelButton.
 */
package app.diagnostics;

public abstract class DiagnosticsTokens {

    public static final O.b_2 primaryStyle = new O.b_2(-1604390535, SettingsScreens.publicIdentityScreen, false);
    public static final O.b_2 secondaryStyle = new O.b_2(-1581485736, SettingsScreens.backFromPublicIdentity, false);
    public static final O.b_2 dangerStyle = new O.b_2(928337925, DialogContent.cancelButton, false);
    public static final O.b_2 warningStyle = new O.b_2(-56114550, SettingsScreens.resetIdentityScreen, false);
    public static final O.b_2 infoStyle = new O.b_2(892375179, SettingsScreens.resetWarning, false);

}
