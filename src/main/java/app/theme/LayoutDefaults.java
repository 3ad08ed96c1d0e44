package app.theme;

/** Spacing and corner sizes (see theme.Dimens). */
public final class LayoutDefaults extends theme.Dimens {
    private LayoutDefaults() {
    }
}
