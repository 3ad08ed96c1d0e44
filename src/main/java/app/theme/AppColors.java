/*
 * Holds the app's single dark palette: ten colour values passed in a fixed order to
 * theme.AppColors, and the private constructor makes DARK the only instance.
 */
package app.theme;

/** The palette object itself; DARK is the one the theme provides (see theme.ViewState). */
public final class AppColors extends theme.AppColors {
    /**
     * Arguments follow the constructor's order, from background first to error last.
     */
    public static final AppColors DARK = new AppColors(color(0xFF0B0F14L), color(0xFF151B23L), color(0xFF2A3340L),
            color(0xFF3DDC97L), color(0xFF06110CL), color(0xFFE6EDF3L), color(0xFFB1BAC4L), color(0xFF7D8590L),
            color(0xFF8AB4F8L), color(0xFFFF6B6BL));

    private AppColors(long background, long surface, long outline, long accent, long onAccent, long text, long secondary,
            long muted, long label, long error) {
        super(background, surface, outline, accent, onAccent, text, secondary, muted, label, error);
    }
}
