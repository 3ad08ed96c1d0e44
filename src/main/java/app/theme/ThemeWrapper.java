/*
 * Makes the theme's colour scheme once per call site and reuses it. The D.I_2 is built only when
 * H() yields G.l_2.a, and it takes just the background from AppColors.DARK. It then goes with
 * content into ToolbarLambda kind 3 under the LocalColors provider.
 */
package app.theme;

import G.p_2;
import G.s0;

import androidx.compose.runtime.CompositionLocalKt;

import app.diagnostics.ActionHandler;
import app.screen.ToolbarLambda;

/**
 * The app theme: provides the palette (AppThemeLocals.LocalColors) and runs content inside
 * MaterialTheme with a colour scheme built from it (ToolbarLambda's last kind).
 */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void wrap(O.b_2 content, p_2 composer, int changed) {
        composer = composer.T(1740339911);
        AppColors colors = AppColors.DARK;
        composer.R(-1268412052);
        Object slot = composer.H();
        if (slot == G.l_2.a) {
            D.I_2 scheme = new D.I_2();
            scheme.background = colors.background;
            slot = scheme;
            composer.b0(slot);
        }
        composer.q(false);
        CompositionLocalKt.CompositionLocalProvider(new G.X0_2.Provided[] {AppThemeLocals.LocalColors.provides(colors)},
                O.g_2.b(-1433604372, new ToolbarLambda(3, slot, content), composer), composer, 56);
        s0 scope = composer.s();
        // When s() yields no scope, nothing is attached; otherwise ActionHandler kind 2 gets the
        // same content and changed this call received.
        if (scope != null) {
            scope.d = new ActionHandler(content, changed, 2);
        }
    }
}
