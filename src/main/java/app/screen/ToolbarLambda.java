/*
 * Draws small toolbar contents chosen by kind. Kinds 0 and 1 read isResolving from the
 * ConnectUiState held in stateHolder and show either a "Refresh" icon or a Z0_2.a indicator, both
 * tinted with the ViewState accent color. Kind 2 reads a Boolean from stateHolder and shows one of
 * two lazily built visibility icons with a matching "Hide password" or "Show password"
 * description. Any other kind hands uiState, FontHolder.style and stateHolder as content to
 * d0_2.a.
 */
package app.screen;

import D.I_2;
import D.Z0_2;
import D.b0_2;
import D.d0_2;

import G.V0_2;
import G.c0_2;
import G.p_2;

import kotlin.Unit;

import Z.S_2;
import Z.v_2;

import app.connect.state.ConnectUiState;

import app.theme.FontHolder;
import app.theme.ViewState;

import f0.y_2;

public final class ToolbarLambda implements W1.e_2 {
    /**
     * A ViewState for kinds 0 to 2 and an I_2 for any other kind.
     */
    public final Object uiState;
    /**
     * A c0_2 holding ConnectUiState for kinds 0 and 1, a c0_2 holding Boolean for kind 2, and an
     * O.b_2 content lambda otherwise; a mismatch fails at the cast in h().
     */
    public final Object stateHolder;
    public final int kind;

    public ToolbarLambda(int kind, Object uiState, Object stateHolder) {
        this.kind = kind;
        this.uiState = uiState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        f0.e_2 imageVector;
        S.l_2 modifier = S.l_2.a;
        Object obj3 = this.uiState;
        Object obj4 = this.stateHolder;
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // Rendering happens unless the low two bits of the second argument equal 2 and y()
                // returns true, in which case only M() runs; the same test guards every kind.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    boolean resolving = ((ConnectUiState) ((c0_2) obj4).getValue()).isResolving;
                    ViewState viewState = (ViewState) obj3;
                    // Each outcome opens R() with its own key and closes with q(false), so the
                    // refresh icon and the indicator never share a key; isResolving turning from
                    // false to true moves drawing from the first pair to the second.
                    if (!resolving) {
                        composer.R(-41564040);
                        b0_2.a(a.a_2.L(), "Refresh", null, viewState.accentColor, composer, 48, 4);
                        composer.q(false);
                        break;
                    } else {
                        composer.R(-41856029);
                        long color = viewState.accentColor;
                        // The modifier goes through layout.b_2.d with 8 before reaching Z0_2.a,
                        // followed by accentColor and 2, the same values kind 1 passes.
                        Z0_2.a(androidx.compose.foundation.layout.b_2.d(modifier, 8), color, 2, 0L, 0, composer, 390);
                        composer.q(false);
                        break;
                    }
                } else {
                    composer.M();
                    break;
                }
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // Kind 1 repeats kind 0 and differs only in the R() keys it opens.
                    boolean resolving2 = ((ConnectUiState) ((c0_2) obj4).getValue()).isResolving;
                    ViewState viewState2 = (ViewState) obj3;
                    if (!resolving2) {
                        composer2.R(982996531);
                        b0_2.a(a.a_2.L(), "Refresh", null, viewState2.accentColor, composer2, 48, 4);
                        composer2.q(false);
                        break;
                    } else {
                        composer2.R(982704542);
                        long color2 = viewState2.accentColor;
                        Z0_2.a(androidx.compose.foundation.layout.b_2.d(modifier, 8), color2, 2, 0L, 0, composer2, 390);
                        composer2.q(false);
                        break;
                    }
                } else {
                    composer2.M();
                    break;
                }
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    c0_2 boolState = (c0_2) obj4;
                    // Password visibility icons are built once and cached.
                    if (((Boolean) boolState.getValue()).booleanValue()) {
                        // A true value selects the VisibilityOff icon: the first such call builds
                        // it and stores it in a.a_2.c, and later calls reuse that vector without
                        // running the builder.
                        imageVector = a.a_2.c;
                        if (imageVector == null) {
                            // The path below is split into four closed sub-paths by the c() calls,
                            // then added with a solid v_2.b fill through f0.d_2.a before b()
                            // produces the vector.
                            f0.d_2 imageVectorBuilder = new f0.d_2("Filled.VisibilityOff", false);
                            int i = y_2.a;
                            S_2 solidColor = new S_2(v_2.b);
                            V0_2 pathBuilder = new V0_2(1);
                            pathBuilder.i(12.0f, 7.0f);
                            pathBuilder.e(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            pathBuilder.e(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                            pathBuilder.h(2.92f, 2.92f);
                            pathBuilder.e(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                            pathBuilder.e(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                            pathBuilder.e(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                            pathBuilder.h(2.16f, 2.16f);
                            pathBuilder.d(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                            pathBuilder.c();
                            pathBuilder.i(2.0f, 4.27f);
                            pathBuilder.h(2.28f, 2.28f);
                            pathBuilder.h(0.46f, 0.46f);
                            pathBuilder.d(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                            pathBuilder.e(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                            pathBuilder.e(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                            pathBuilder.h(0.42f, 0.42f);
                            pathBuilder.g(19.73f, 22.0f);
                            pathBuilder.g(21.0f, 20.73f);
                            pathBuilder.g(3.27f, 3.0f);
                            pathBuilder.g(2.0f, 4.27f);
                            pathBuilder.c();
                            pathBuilder.i(7.53f, 9.8f);
                            pathBuilder.h(1.55f, 1.55f);
                            pathBuilder.e(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            pathBuilder.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder.e(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                            pathBuilder.h(1.55f, 1.55f);
                            pathBuilder.e(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                            pathBuilder.e(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            pathBuilder.e(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                            pathBuilder.c();
                            pathBuilder.i(11.84f, 9.02f);
                            pathBuilder.h(3.15f, 3.15f);
                            pathBuilder.h(0.02f, -0.16f);
                            pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                            pathBuilder.h(-0.17f, 0.01f);
                            pathBuilder.c();
                            // b() runs only after the path list a is added here, so the cached
                            // vector contains it.
                            f0.d_2.a(imageVectorBuilder, pathBuilder.a, solidColor);
                            imageVector = imageVectorBuilder.b();
                            a.a_2.c = imageVector;
                        }
                    } else {
                        // A false value picks the Visibility icon, cached in Z1.a_2.b by the same
                        // build-once check.
                        imageVector = Z1.a_2.b;
                        if (imageVector == null) {
                            // This path has three sub-paths, each ended by c(), and uses the same
                            // solid v_2.b fill.
                            f0.d_2 imageVectorBuilder2 = new f0.d_2("Filled.Visibility", false);
                            int i2 = y_2.a;
                            S_2 solidColor2 = new S_2(v_2.b);
                            V0_2 pathBuilder2 = new V0_2(1);
                            pathBuilder2.i(12.0f, 4.5f);
                            pathBuilder2.d(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                            pathBuilder2.e(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                            pathBuilder2.j(9.27f, -3.11f, 11.0f, -7.5f);
                            pathBuilder2.e(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                            pathBuilder2.c();
                            pathBuilder2.i(12.0f, 17.0f);
                            pathBuilder2.e(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            pathBuilder2.j(2.24f, -5.0f, 5.0f, -5.0f);
                            pathBuilder2.j(5.0f, 2.24f, 5.0f, 5.0f);
                            pathBuilder2.j(-2.24f, 5.0f, -5.0f, 5.0f);
                            pathBuilder2.c();
                            pathBuilder2.i(12.0f, 9.0f);
                            pathBuilder2.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder2.j(1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder2.j(3.0f, -1.34f, 3.0f, -3.0f);
                            pathBuilder2.j(-1.34f, -3.0f, -3.0f, -3.0f);
                            pathBuilder2.c();
                            f0.d_2.a(imageVectorBuilder2, pathBuilder2.a, solidColor2);
                            imageVector = imageVectorBuilder2.b();
                            Z1.a_2.b = imageVector;
                        }
                    }
                    // The Boolean is read again for the description, so icon and text follow the
                    // same state: true yields VisibilityOff with "Hide password", false yields
                    // Visibility with "Show password", tinted with iconColor rather than
                    // accentColor.
                    b0_2.a(imageVector, ((Boolean) boolState.getValue()).booleanValue() ? "Hide password" : "Show password", null, ((ViewState) obj3).iconColor, composer3, 0, 4);
                    break;
                } else {
                    composer3.M();
                    break;
                }
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    // uiState is cast to I_2 and stateHolder to O.b_2 here, the only kind that
                    // does not use ViewState.
                    d0_2.a((I_2) obj3, null, FontHolder.style, (O.b_2) obj4, composer4, 384);
                    break;
                } else {
                    composer4.M();
                    break;
                }
        }
        // Every path, including the M() one, returns Unit.
        return Unit.INSTANCE;
    }
}
