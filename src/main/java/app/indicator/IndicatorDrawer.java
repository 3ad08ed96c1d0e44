/*
 * Paints one circle through b0.d_2.L, centred at (radius, radius), with that radius and the fixed
 * 120 passed in. Only the colour depends on kind.
 */
package app.indicator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppColors;

/** Draws VpnUtils.StatusIndicator: kind 0 the ring, any other kind the dot. */
public final class IndicatorDrawer implements W1.c_2 {
    public final AppColors colors;
    public final int kind;

    public IndicatorDrawer(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        b0.d_2 drawScope = (b0.d_2) obj;
        // A null draw scope throws here before any drawing.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float radius = Y.f_2.d(drawScope.d()) / 2.0f;
        long center = app.common.UiHelpers.offset(radius, radius);
        // Kind 0 passes colors.glow through Z.v_2.b with 0.3F, and every other kind uses
        // colors.accent as is.
        if (kind == 0) {
            b0.d_2.L(radius, 120, Z.v_2.b(colors.glow, 0.3F), center, drawScope);
        } else {
            b0.d_2.L(radius, 120, colors.accent, center, drawScope);
        }
        return Unit.INSTANCE;
    }
}
