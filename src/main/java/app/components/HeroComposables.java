/*
 * Draws the hero's background panels, each filling its modifier with a colour taken from style.a,
 * or Z.v_2.f when style is null. Both functions store a HeroPanelWrapper with their arguments on
 * the object c.s() returns, selector 0 for the tile and 1 for the divider.
 */
package app.components;

import G.p_2;
import G.s0;

import app.ui.HeroPanelWrapper;

/** The hero's panels behind the graphic: a rounded tile and a divider, tinted (both drawn). */
public final class HeroComposables {
    private HeroComposables() {
    }

    public static void heroPanelRounded(S.o_2 modifier, int index, Z.v_2 style, p_2 composer, int changed) {
        p_2 c = composer.T(-1347931402);
        // index is added to theme.Dimens.cardRadius, so index 3 rounds the corners three units
        // more than index 0.
        S.o_2 tile = a.a_2.s(modifier == null ? S.l_2.a : modifier, u.e_2.a(theme.Dimens.cardRadius + index));
        r.o_2.a(androidx.compose.foundation.a_2.b(tile, style == null ? Z.v_2.f : style.a, Z.q_2.a), c, 0);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new HeroPanelWrapper(modifier, index, style, changed, 0);
        }
    }

    public static void heroPanelDivider(S.o_2 modifier, int index, Z.v_2 style, p_2 composer, int changed) {
        p_2 c = composer.T(-1718021765);
        // A null modifier falls back to c_2.a here, not to S.l_2.a as in the tile.
        S.o_2 line = androidx.compose.foundation.layout.c_2.b(modifier == null ? androidx.compose.foundation.layout.c_2.a : modifier, index);
        r.o_2.a(androidx.compose.foundation.a_2.b(line, style == null ? Z.v_2.f : style.a, Z.q_2.a), c, 0);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new HeroPanelWrapper(modifier, index, style, changed, 1);
        }
    }
}
