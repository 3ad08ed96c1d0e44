package app.diagnostics;

import kotlin.Unit;

import app.vpn.compose.Layouts;

import theme.AppColors;
import theme.FontHolder;

/** Row content on the theme's colours; kind 10 is the empty vertices and edges list. */
public final class ThemedContentLambda implements W1.f_2 {
    public final AppColors colors;
    public final int kind;

    public ThemedContentLambda(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        Layouts.text("No vertices or edges yet.", null, this.colors.textMuted, FontHolder.bodyFont, (G.p_2) composer);
        return Unit.INSTANCE;
    }
}
