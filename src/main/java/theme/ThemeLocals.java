package theme;

/** The palette's composition local under the name the permission screen uses. */
public final class ThemeLocals {
    public static final G.X0_2 LocalAppColors = app.theme.AppThemeLocals.LocalColors;

    private ThemeLocals() {
    }
}
