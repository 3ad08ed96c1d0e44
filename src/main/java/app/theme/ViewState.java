package app.theme;

/** The palette under the name the settings and picker screens use (see theme.ViewState). */
public class ViewState extends theme.ViewState {
    protected ViewState(long background, long surface, long outline, long accent, long onAccent, long text, long secondary,
            long muted, long label, long error) {
        super(background, surface, outline, accent, onAccent, text, secondary, muted, label, error);
    }
}
