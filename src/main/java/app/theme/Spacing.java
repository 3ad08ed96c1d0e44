package app.theme;

/** Spacing and corner sizes (see theme.Dimens). */
public final class Spacing extends theme.Dimens {
    private Spacing() {
    }
}
