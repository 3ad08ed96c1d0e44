/*
 * Supplies two W1.f_2 contents selected by variant. Variant 0 turns a padding argument into a
 * spaced column holding AboutSections.Summary, AboutSections.Details and a trailing element. Any
 * other variant passes a Cancel label with a zero colour to A1_2.b. The column node is written
 * inline, with its properties set in a fixed order before its children and before
 * composer.q(true).
 */
package app.diagnostics;

import D.A1_2;

import G.n0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.about.AboutSections;
import app.theme.LayoutDefaults;
import app.vertex.decode.AbstractDecoder;

import r.I_2;

public final class DialogContent implements W1.f_2 {
    public final int variant;
    /**
     * These are shared singletons built at class load, and ScreenLambdas wraps the layout
     * instance.
     */
    public static final DialogContent cancelButton = new DialogContent(1);
    public static final DialogContent layout = new DialogContent(0);

    public DialogContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                I_2 padding = (I_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // This follows the same flag rule as the row contents: once mask 6 is settled, a
                // value of 18 under mask 19 lets composer.y() choose composer.M() instead of
                // building the column.
                if ((changed & 19) == 18 && composer.y()) {
                    composer.M();
                } else {
                    S.l_2 companion = S.l_2.a;
                    // The padding argument enters the chain first, then applyHighlight with the
                    // remembered default state, then the LayoutDefaults horizontal and vertical
                    // padding.
                    S.o_2 modifier = androidx.compose.foundation.layout.b_2.e(AbstractDecoder.applyHighlight(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, padding), AbstractDecoder.rememberDefaultState(composer)), LayoutDefaults.horizontalPadding, LayoutDefaults.verticalPadding);
                    r.b_2 arrangement = r.k_2.a;
                    float spacing = LayoutDefaults.spacing;
                    // Column node emitted inline: measure policy, locals, key hash and modifier
                    r.t_2 measurePolicy = r.r_2.a(new r.h_2(spacing), S.b_2.n, composer, 0);
                    int keyHash = composer.P;
                    n0 locals = composer.n();
                    S.o_2 materialized = S.a_2.d(composer, modifier);
                    q0.n_2 constructor = q0.i_2.b;
                    composer.V();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.e0();
                    }
                    G.d_2.P(composer, q0.i_2.e, measurePolicy);
                    G.d_2.P(composer, q0.i_2.d, locals);
                    q0.h_2 setKeyHash = q0.i_2.f;
                    // The key hash is written when composer.O_3 is set or when the stored value
                    // from composer.H() differs, so an unchanged hash is not written again.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                        l.c_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    G.d_2.P(composer, q0.i_2.c, materialized);
                    AboutSections.Summary(0, composer);
                    AboutSections.Details(0, composer);
                    // The same spacing value sets the column arrangement through r.h_2 and the
                    // trailing element's modifier.
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, spacing));
                    composer.q(true);
                }
                break;
            default:
                G.p_2 composer2 = (G.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ((changed2 & 17) != 16 || !composer2.y()) {
                    A1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.M();
                }
                break;
        }
        return unit;
    }
}
