package theme;

/** Text styles (see theme.FontHolder). */
public final class AppTypography extends FontHolder {
    private AppTypography() {
    }
}
