package app.theme;

/** Text styles (see theme.FontHolder). */
public final class AppTypography extends theme.FontHolder {
    private AppTypography() {
    }
}
