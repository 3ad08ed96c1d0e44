package app.theme;

/** Spacing and corner sizes (see theme.Dimens). */
public final class AppShapes extends theme.Dimens {
    private AppShapes() {
    }
}
