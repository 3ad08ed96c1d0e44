package theme;

/** The palette under the name the permission screen uses (see theme.ViewState). */
public class AppColors extends app.theme.ViewState {
    protected AppColors(long background, long surface, long outline, long accent, long onAccent, long text, long secondary,
            long muted, long label, long error) {
        super(background, surface, outline, accent, onAccent, text, secondary, muted, label, error);
    }
}
