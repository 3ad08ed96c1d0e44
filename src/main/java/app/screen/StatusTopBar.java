package app.screen;

import kotlin.Unit;

import D.A1_2;
import D.b0_2;

import G.p_2;

import app.vpn.compose.VpnComposables;

/**
 * The exit picker's top-bar title and back icon (ScreenScaffoldLambda 0, IconLambda 0); StatusTopBarAlt
 * holds the broker picker's. Variant 0 is the exit title, 1 the broker title, 2 the back icon.
 */
public final class StatusTopBar implements W1.e_2 {
    public static final O.b_2 title = new O.b_2(-1869542126, new StatusTopBar(0), false);
    public static final O.b_2 navigationIcon = new O.b_2(-1263158991, new StatusTopBar(2), false);

    public final int variant;

    public StatusTopBar(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
            if (variant == 2) {
                b0_2.a(VpnComposables.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
            } else {
                A1_2.b(variant == 0 ? "Edge" : "Vertex", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
