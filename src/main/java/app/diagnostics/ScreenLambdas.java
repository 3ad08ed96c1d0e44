/*
 * Builds three O.b_2 wrappers once at class load: the About title and its back icon from
 * SettingsScreens, and DialogContent.layout, the only one wrapping a three-argument content.
 */
package app.diagnostics;

public abstract class ScreenLambdas {
    public static final O.b_2 aboutLambda;
    public static final O.b_2 backLambda;
    public static final O.b_2 layoutLambda;

    static {
        SettingsScreens settingsScreens = SettingsScreens.aboutScreen;
        aboutLambda = new O.b_2(1317066902, settingsScreens, false);
        SettingsScreens settingsScreens2 = SettingsScreens.backFromAbout;
        backLambda = new O.b_2(-161605451, settingsScreens2, false);
        DialogContent dialogContent = DialogContent.layout;
        layoutLambda = new O.b_2(1649229543, dialogContent, false);
    }
}
