package app.theme;

/** Text styles (see theme.FontHolder). */
public final class FontHolder extends theme.FontHolder {
    private FontHolder() {
    }
}
