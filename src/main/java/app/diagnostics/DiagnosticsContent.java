/*
 * Draws one of three diagnostics pieces from the stored subject, primary and secondary objects and
 * the ViewState colors. Variant 0 shows an export row whose text, color and flag follow the
 * ItemModel, and adds a message row with a Dismiss action for a FailedState. Variant 1 shows
 * settings rows and a Refresh row tied to a StatusViewModel. The default draws a label code, a
 * text and a row of chips. Each branch either skips its body or emits layout nodes in one fixed
 * call sequence, matching every opening call with a closing one.
 */
package app.diagnostics;

import kotlin.Unit;

import app.connect.state.FailedState;
import app.connect.state.ItemModel;
import app.connect.state.LoadingState;
import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;
import app.connect.state.StatusViewModel;

import app.screen.LaunchCoroutineAction;

import app.theme.Dimens;
import app.theme.FontHolder;
import app.theme.ViewState;

import app.util.VertexLabel;

import app.vpn.compose.Layouts;
import app.vpn.compose.VpnComposables;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

// Variant 0: export section, 1: refresh section, otherwise: label row.
public final class DiagnosticsContent implements W1.Function3 {
    /**
     * Variant 0 holds an ItemModel, variant 1 a StatusViewModel, and the default a VertexLabel.
     * invoke casts without checks, so a mismatched type throws ClassCastException.
     */
    public final Object subject;
    public final ViewState viewState;
    /**
     * Variant 0 holds the export action, variant 1 a SettingsState, and the default the String
     * shown after the label code.
     */
    public final Object primary;
    /**
     * Variant 0 holds the dismiss action, variant 1 a SettingsViewModel, and the default a List of
     * chip strings.
     */
    public final Object secondary;
    public final int variant;

    /**
     * General constructor for any variant. The caller must pass objects of the types the chosen
     * branch casts to.
     */
    public DiagnosticsContent(Object obj, ViewState viewState, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.subject = obj;
        this.viewState = viewState;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Fixes variant 0 and stores onExport as primary and onDismiss as secondary, matching the
     * casts in the export branch.
     */
    public DiagnosticsContent(ItemModel itemModel, W1.Function0 onExport, W1.Function0 onDismiss, ViewState viewState) {
        this.variant = 0;
        this.subject = itemModel;
        this.primary = onExport;
        this.secondary = onDismiss;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        G.p_2 composer = (G.p_2) obj2;
        // The first argument is the receiver scope, the second the composer, and the third the
        // changed flags as a Number.
        int intValue = ((Number) obj3).intValue();
        S.l_2 modifier = S.l_2.a;
        // empty is G.l_2.a. It is compared with composer.H() to decide whether a new click object
        // must be built.
        G.W_2 empty = G.l_2.a;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        ViewState viewState = this.viewState;
        Object obj6 = this.subject;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                r.u_2 sectionScope = (r.u_2) obj;
                // Fails at once if the receiver scope is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionScope, "$this$VxSection");
                // The body is skipped through composer.M() only when bit 0 is clear, bit 4 is set
                // and composer.y() is true. For example, flags 16 give 16 & 17 = 16 and may skip,
                // while flags 17 give 17 and always draw.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    ItemModel itemModel = (ItemModel) obj6;
                    // Only LoadingState gives "Building zip…" with false. Any other value,
                    // including ReadyState, FailedState or null, gives "Export diagnostics zip"
                    // with true.
                    kotlin.Pair pair = kotlin.jvm.internal.Intrinsics.areEqual(itemModel, LoadingState.INSTANCE) ? new kotlin.Pair("Building zip\u2026", Boolean.FALSE) : new kotlin.Pair("Export diagnostics zip", Boolean.TRUE);
                    String str = (String) pair.getFirst();
                    boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // composer.R with key 527972132 is matched by the composer.q(false) after the
                    // remember step. Keep them paired when moving lines.
                    composer.R(527972132);
                    // A new Callback around the export action is built and passed to composer.b0
                    // only when composer.g reports true or H yields the empty marker. Otherwise
                    // the value from H is used as is.
                    boolean changed = composer.g((W1.Function0) obj5);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new Callback((W1.Function0) obj5, 0);
                        composer.b0(rememberedValue);
                    }
                    composer.q(false);
                    // booleanValue is the second argument of this modifier, so it is false while
                    // loading. The same flag picks accentColor or mutedColor for the icon and text
                    // below.
                    S.o_2 e = androidx.compose.foundation.a_2.e(fillElement, booleanValue, null, (W1.Function0) rememberedValue, 6);
                    float f = Dimens.horizontalPadding;
                    float f2 = Dimens.verticalPadding;
                    S.o_2 e2 = androidx.compose.foundation.layout.b_2.e(e, f, f2);
                    S.f_2 alignment = S.b_2.l;
                    r.b_2 arrangement = r.k_2.a;
                    float f3 = Dimens.itemSpacing;
                    r.N_2 m = r.M_2.a(new r.h_2(f3), alignment, composer, 54);
                    // Every layout node in this class follows this sequence. Read composer.P as a
                    // key, then take composer.n() and the materialized modifier, then call
                    // composer.V(). Next, call composer.m(nodeFactory) when composer.O_3 is true,
                    // or composer.e0() otherwise. Then set the policy, the local map, the key and
                    // the modifier, in that order. A later composer.q(true) matches the node.
                    int i2 = composer.P;
                    G.n0 currentCompositionLocalMap = composer.n();
                    S.o_2 materialize = S.a_2.d(composer, e2);
                    q0.j_2.u.getClass();
                    q0.n_2 nodeFactory = q0.i_2.b;
                    composer.V();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    q0.h_2 nodeSetter = q0.i_2.e;
                    G.d_2.P(composer, nodeSetter, m);
                    q0.h_2 nodeSetter2 = q0.i_2.d;
                    G.d_2.P(composer, nodeSetter2, currentCompositionLocalMap);
                    q0.h_2 nodeSetter3 = q0.i_2.f;
                    // The key goes through l.c_2.v only when O_3 is true or the value from H is
                    // not Integer i2.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(i2))) {
                        l.c_2.v(i2, composer, i2, nodeSetter3);
                    }
                    q0.h_2 nodeSetter4 = q0.i_2.c;
                    G.d_2.P(composer, nodeSetter4, materialize);
                    // Share icon, built once and cached
                    f0.e_2 imageVector = VpnComposables.cachedStatusIcon;
                    // The builder runs only while the static VpnComposables.cachedStatusIcon is
                    // null. Every later pass reuses whatever value is stored there, whoever stored
                    // it.
                    if (imageVector == null) {
                        f0.d_2 builder = new f0.d_2("Filled.Share", false);
                        int fillType = f0.y_2.a;
                        Z.S_2 solidColor = new Z.S_2(Z.v_2.b);
                        G.V0_2 pathBuilder = new G.V0_2(1);
                        pathBuilder.i(18.0f, 16.08f);
                        pathBuilder.e(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        pathBuilder.g(8.91f, 12.7f);
                        pathBuilder.e(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        pathBuilder.j(-0.04f, -0.47f, -0.09f, -0.7f);
                        pathBuilder.h(7.05f, -4.11f);
                        pathBuilder.e(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        pathBuilder.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.j(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.j(-3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.e(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        pathBuilder.g(8.04f, 9.81f);
                        pathBuilder.d(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        pathBuilder.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.j(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.e(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        pathBuilder.h(7.12f, 4.16f);
                        pathBuilder.e(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder.e(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        pathBuilder.e(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        pathBuilder.j(-1.31f, -2.92f, -2.92f, -2.92f);
                        pathBuilder.c();
                        // The finished path gets a solid color from Z.v_2.b, and builder.b() then
                        // produces the vector that is cached.
                        f0.d_2.a(builder, pathBuilder.a, solidColor);
                        imageVector = builder.b();
                        VpnComposables.cachedStatusIcon = imageVector;
                    }
                    // The icon has no content description and gets 20 through c_2.g.
                    D.b0_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.g(modifier, 20), booleanValue ? viewState.accentColor : viewState.mutedColor, composer, 432, 0);
                    D.A1_2.b(str, null, booleanValue ? viewState.accentColor : viewState.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.bodyFont, composer, 0, 1572864, 65530);
                    // Matches the export row's node sequence, so the failure row below follows it
                    // at the same level instead of inside it.
                    composer.q(true);
                    // Only a FailedState adds the spacer and a second row, wired to the dismiss
                    // action through a Callback of variant 1. Its remember step works like the
                    // export one.
                    if (itemModel instanceof FailedState) {
                        Layouts.spacer(0.0f, composer, 0, 1);
                        composer.R(527999914);
                        boolean changed2 = composer.g((W1.Function0) obj4);
                        Object rememberedValue2 = composer.H();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new Callback((W1.Function0) obj4, 1);
                            composer.b0(rememberedValue2);
                        }
                        composer.q(false);
                        // Unlike the export row, this modifier always gets false rather than
                        // booleanValue.
                        S.o_2 e3 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(fillElement, false, null, (W1.Function0) rememberedValue2, 7), f, f2);
                        r.N_2 m2 = r.M_2.a(new r.h_2(f3), alignment, composer, 54);
                        int i3 = composer.P;
                        G.n0 currentCompositionLocalMap2 = composer.n();
                        S.o_2 materialize2 = S.a_2.d(composer, e3);
                        composer.V();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        G.d_2.P(composer, nodeSetter, m2);
                        G.d_2.P(composer, nodeSetter2, currentCompositionLocalMap2);
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(i3))) {
                            l.c_2.v(i3, composer, i3, nodeSetter3);
                        }
                        G.d_2.P(composer, nodeSetter4, materialize2);
                        r.O_2 rowScope = r.O_2.a;
                        // The failure message is drawn in errorColor and is the only text in this
                        // row given the modifier from r.O_2.a. "Dismiss" follows in mutedColor.
                        D.A1_2.b(((FailedState) itemModel).message, r.O_2.a(rowScope), viewState.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.buttonFont, composer, 0, 1572864, 65528);
                        D.A1_2.b("Dismiss", null, viewState.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.buttonFont, composer, 6, 1572864, 65530);
                        composer.q(true);
                    }
                }
                return unit;
            case 1:
                r.u_2 sectionScope2 = (r.u_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionScope2, "$this$VxSection");
                // Same skip test as variant 0, on bits 0 and 4 of the flags.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // A SettingsRowsLambda built from the ViewState, primary as SettingsState and
                    // secondary as SettingsViewModel is passed through O.g_2.b with key 943050537
                    // into Layouts.wrapContent.
                    Layouts.wrapContent(null, O.g_2.b(943050537, new SettingsRowsLambda(viewState, (SettingsState) obj5, (SettingsViewModel) obj4, 0), composer), composer, 48);
                    Layouts.spacer(0.0f, composer, 0, 1);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    composer.R(224493384);
                    // Here the remember step is keyed with composer.i on the StatusViewModel
                    // instance. A new LaunchCoroutineAction of variant 2 is built only when that
                    // returns true or H yields the empty marker.
                    boolean changedInstance = composer.i((StatusViewModel) obj6);
                    Object rememberedValue3 = composer.H();
                    if (changedInstance || rememberedValue3 == empty) {
                        rememberedValue3 = new LaunchCoroutineAction((StatusViewModel) obj6, 2);
                        composer.b0(rememberedValue3);
                    }
                    composer.q(false);
                    S.o_2 e4 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(fillElement2, false, null, (W1.a_2) rememberedValue3, 7), Dimens.horizontalPadding, Dimens.verticalPadding);
                    S.f_2 alignment2 = S.b_2.l;
                    r.b_2 arrangement2 = r.k_2.a;
                    float f4 = Dimens.itemSpacing;
                    // This row's policy gets 48, where the export row got 54.
                    r.N_2 m3 = r.M_2.a(new r.h_2(f4), alignment2, composer, 48);
                    int i4 = composer.P;
                    G.n0 currentCompositionLocalMap3 = composer.n();
                    S.o_2 materialize3 = S.a_2.d(composer, e4);
                    q0.j_2.u.getClass();
                    q0.n_2 nodeFactory2 = q0.i_2.b;
                    composer.V();
                    if (composer.O_3) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.e0();
                    }
                    G.d_2.P(composer, q0.i_2.e, m3);
                    G.d_2.P(composer, q0.i_2.d, currentCompositionLocalMap3);
                    q0.h_2 nodeSetter5 = q0.i_2.f;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(i4))) {
                        l.c_2.v(i4, composer, i4, nodeSetter5);
                    }
                    G.d_2.P(composer, q0.i_2.c, materialize3);
                    // The icon from a.a_2.L() and the Refresh text always use accentColor. There
                    // is no loading or disabled case here.
                    D.b0_2.a(a.a_2.L(), null, androidx.compose.foundation.layout.c_2.g(modifier, 20), viewState.accentColor, composer, 432, 0);
                    D.A1_2.b("Refresh", null, viewState.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.bodyFont, composer, 6, 0, 65530);
                    composer.q(true);
                }
                return unit;
            default:
                r.O_2 rowScope2 = (r.O_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$VxRow");
                // When bits 1 and 2 are both clear, bit 2 is set if composer.g(rowScope2) is true,
                // otherwise bit 1. Skipping then needs the masked value to equal 18. For example,
                // 16 with g false becomes 18 and may skip, while 16 with g true becomes 20 and
                // draws.
                if ((((intValue & 6) == 0 ? intValue | (composer.g(rowScope2) ? 4 : 2) : intValue) & 19) == 18 && composer.y()) {
                    composer.M();
                } else {
                    // A box built with 28 through c_2.j and alignment S.b_2.a holds only the
                    // placeholder of 18. The composer.q(true) right after it matches this box
                    // before the texts are emitted.
                    S.o_2 j = androidx.compose.foundation.layout.c_2.j(modifier, 28);
                    o0.F_2 boxMeasurePolicy = r.o_2.e(S.b_2.a, false);
                    int i5 = composer.P;
                    G.n0 currentCompositionLocalMap4 = composer.n();
                    S.o_2 materialize4 = S.a_2.d(composer, j);
                    q0.j_2.u.getClass();
                    q0.n_2 nodeFactory3 = q0.i_2.b;
                    composer.V();
                    if (composer.O_3) {
                        composer.m(nodeFactory3);
                    } else {
                        composer.e0();
                    }
                    G.d_2.P(composer, q0.i_2.e, boxMeasurePolicy);
                    G.d_2.P(composer, q0.i_2.d, currentCompositionLocalMap4);
                    q0.h_2 nodeSetter6 = q0.i_2.f;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(i5))) {
                        l.c_2.v(i5, composer, i5, nodeSetter6);
                    }
                    G.d_2.P(composer, q0.i_2.c, materialize4);
                    Layouts.placeholder(null, 18, null, composer, 48);
                    composer.q(true);
                    // The label code uses labelColor and bodyFont. The primary string uses
                    // mutedColor, titleFont and the r.O_2.a modifier.
                    D.A1_2.b(((VertexLabel) obj6).code, null, viewState.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.bodyFont, composer, 0, 0, 65530);
                    D.A1_2.b((String) obj5, r.O_2.a(rowScope2), viewState.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontHolder.titleFont, composer, 0, 0, 65528);
                    r.b_2 arrangement3 = r.k_2.a;
                    // The inner row has spacing 4, alignment S.b_2.k and the plain modifier, and
                    // holds one chip per string in secondary.
                    r.N_2 m4 = r.M_2.a(new r.h_2(4), S.b_2.k, composer, 6);
                    int i6 = composer.P;
                    G.n0 currentCompositionLocalMap5 = composer.n();
                    S.o_2 materialize5 = S.a_2.d(composer, modifier);
                    composer.V();
                    if (composer.O_3) {
                        composer.m(nodeFactory3);
                    } else {
                        composer.e0();
                    }
                    G.d_2.P(composer, q0.i_2.e, m4);
                    G.d_2.P(composer, q0.i_2.d, currentCompositionLocalMap5);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(i6))) {
                        l.c_2.v(i6, composer, i6, nodeSetter6);
                    }
                    G.d_2.P(composer, q0.i_2.c, materialize5);
                    composer.R(1282802855);
                    // Each string becomes a LabelChip, and only index 0 gets true. For example,
                    // ["a","b"] gives ("a", true) then ("b", false). An empty list still emits the
                    // empty row.
                    Iterator it = ((List) obj4).iterator();
                    int i7 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i8 = i7 + 1;
                        // The index turns negative only after int overflow, past Integer.MAX_VALUE
                        // items. throwIndexOverflow then throws, so the throw null after it is
                        // never reached.
                        if (i7 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VpnComposables.LabelChip((String) next, i7 == 0, null, composer, 0);
                        i7 = i8;
                    }
                    // composer.q(false) matches R(1282802855) around the loop, and
                    // composer.q(true) matches the chip row's node sequence.
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
        }
    }
}
