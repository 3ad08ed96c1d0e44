/*
 * Holds two static O.b_2 values. Each is built from an int key, a SettingsScreens member and
 * false.
 */
package app.diagnostics;

public abstract class ActionTokens {

    public static final O.b_2 cancelStyle = new O.b_2(-137203083, SettingsScreens.settingsScreen, false);
    public static final O.b_2 confirmStyle = new O.b_2(161028470, SettingsScreens.backFromSettings, false);

}
