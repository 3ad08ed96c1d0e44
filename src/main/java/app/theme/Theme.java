package app.theme;

/** The theme under the name MainActivity's content calls (see ThemeWrapper). */
public final class Theme {
    private Theme() {
    }

    public static void AppTheme(O.b_2 content, G.p_2 composer, int changed) {
        ThemeWrapper.wrap(content, composer, changed);
    }
}
