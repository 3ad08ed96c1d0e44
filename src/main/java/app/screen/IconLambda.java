/*
 * Fills an icon-button slot: h() passes the captured content callback as the click and a preset
 * icon to g0_2.c, with the first argument cast to p_2. Kind selects the icon among six sources,
 * from StatusTopBar for 0 through DiagnosticsTokens for 4 and ActionTokens for everything else;
 * ScreenScaffoldLambda builds kinds 0 and 1 for its back icons.
 */
package app.screen;

import D.g0_2;

import G.p_2;

import kotlin.Unit;

import app.diagnostics.ActionTokens;
import app.diagnostics.DiagnosticsLambdas;
import app.diagnostics.DiagnosticsTokens;
import app.diagnostics.ScreenLambdas;

public final class IconLambda implements W1.e_2 {
    public final int kind;
    public final W1.a_2 content;

    public IconLambda(W1.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.b_2 icon;
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // The body is skipped, with M() called instead, only when the second argument's
                // low two bits equal 2 and y() returns true: 6 (binary 110) with y() true skips,
                // while 5 or 7 always renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    icon = StatusTopBar.navigationIcon;
                    // Every kind makes this same call and differs only in the icon passed; 196608
                    // and 30 are identical across all six branches.
                    g0_2.c(this.content, null, false, null, null, icon, composer, 196608, 30);
                    break;
                } else {
                    composer.M();
                    break;
                }
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    icon = StatusTopBarAlt.navigationIcon;
                    g0_2.c(this.content, null, false, null, null, icon, composer2, 196608, 30);
                    break;
                } else {
                    composer2.M();
                    break;
                }
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    icon = ScreenLambdas.backLambda;
                    g0_2.c(this.content, null, false, null, null, icon, composer3, 196608, 30);
                    break;
                } else {
                    composer3.M();
                    break;
                }
            case 3:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    icon = DiagnosticsLambdas.diagnosticsBackLambda;
                    g0_2.c(this.content, null, false, null, null, icon, composer4, 196608, 30);
                    break;
                } else {
                    composer4.M();
                    break;
                }
            case 4:
                p_2 composer5 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    icon = DiagnosticsTokens.secondaryStyle;
                    g0_2.c(this.content, null, false, null, null, icon, composer5, 196608, 30);
                    break;
                } else {
                    composer5.M();
                    break;
                }
            // Any kind outside 0 to 4, negative values included, lands here.
            default:
                p_2 composer6 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.y()) {
                    icon = ActionTokens.confirmStyle;
                    g0_2.c(this.content, null, false, null, null, icon, composer6, 196608, 30);
                    break;
                } else {
                    composer6.M();
                    break;
                }
        }
        // Both the render path and the M() path fall through to return Unit.
        return Unit.INSTANCE;
    }
}
