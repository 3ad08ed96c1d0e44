package app.theme;

/** Spacing and corner sizes (see theme.Dimens). */
public final class Dimens extends theme.Dimens {
    private Dimens() {
    }
}
