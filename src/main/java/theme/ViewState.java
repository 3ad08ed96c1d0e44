package theme;

/**
 * The app's colours, as packed Compose colour values. The screens read the palette under four
 * class names (theme.ViewState, app.theme.ViewState, theme.AppColors and app.theme.AppColors, each
 * extending the one before) and some colours under two or three field names; the theme provides
 * one object, app.theme.AppColors.DARK, that answers to all of them.
 */
public class ViewState {
    public final long background;
    public final long surface, surfaceColor, barColor;
    public final long outline;
    public final long primary, primaryColor, accent, accentColor, glow;
    public final long onPrimary;
    public final long textColor, textPrimary, primaryText, iconColor;
    public final long secondaryColor, secondaryText, textSecondary;
    public final long mutedColor, textMuted;
    public final long labelColor, textLabel;
    public final long errorColor;

    protected ViewState(long background, long surface, long outline, long accent, long onAccent, long text, long secondary,
            long muted, long label, long error) {
        this.background = background;
        this.surface = this.surfaceColor = this.barColor = surface;
        this.outline = outline;
        this.primary = this.primaryColor = this.accent = this.accentColor = this.glow = accent;
        this.onPrimary = onAccent;
        this.textColor = this.textPrimary = this.primaryText = this.iconColor = text;
        this.secondaryColor = this.secondaryText = this.textSecondary = secondary;
        this.mutedColor = this.textMuted = muted;
        this.labelColor = this.textLabel = label;
        this.errorColor = error;
    }

    /** Color(0xAARRGGBB): an sRGB colour packed the way Compose packs it. */
    public static long color(long argb) {
        return argb << 32;
    }
}
