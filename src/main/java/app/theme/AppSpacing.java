package app.theme;

/** Spacing and corner sizes (see theme.Dimens). */
public final class AppSpacing extends theme.Dimens {
    private AppSpacing() {
    }
}
