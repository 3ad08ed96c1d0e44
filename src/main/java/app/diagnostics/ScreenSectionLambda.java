/*
 * Draws one of six pieces of Jetpack Compose UI, chosen by the case index that is fixed at
 * construction, from three untyped slots whose meaning changes with that index. Case 0 lays out a
 * column of diagnostics sections read from state holders, followed by an export section wired to
 * two method references on the view model that are kept across recompositions. Cases 1 and 3 and
 * the default branch draw rows of themed text, and case 2 draws a clickable tile holding
 * horizontally scrollable text. Case 4 draws three settings rows whose icons are built on first
 * use and cached in static fields. A caller must pass slot objects of the types the chosen case
 * casts to, or f throws ClassCastException.
 */
package app.diagnostics;

import D.A1_2;

import G.V0_2;
import G.W0_2;
import G.W_2;
import G.c0_2;
import G.n0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import Z.S_2;

import components.UiHelpers;

import app.connect.state.DiagnosticsState;
import app.connect.state.DiagnosticsViewModel;
import app.connect.state.ItemModel;

import app.util.EdgeLabel;

import app.discovery.CacheInfo;
import app.discovery.FailedResult;
import app.discovery.UpdateResult;

import app.vpn.compose.Layouts;

import theme.Corners;
import theme.Dimens;
import theme.FontHolder;
import theme.ViewState;

import n.q0_2;

import r.I_2;
import r.O_2;

import java.util.ArrayList;

import z0.F_2;

// Composable lambda bodies of several screens, selected by caseIndex.
public final class ScreenSectionLambda implements W1.f_2
{
    /**
     * Selects the branch of f. Every value other than 0 to 4 falls to the default branch, so it is
     * not range-checked.
     */
    public final int caseIndex;
    /**
     * Holds the DiagnosticsViewModel in case 0, a ViewState in cases 1, 2 and the default branch,
     * an EdgeLabel in case 3 and a W1.a_2 action in case 4.
     */
    public final Object first;
    /**
     * Holds a c0_2 holder of DiagnosticsState in case 0, a String in case 1, a W1.a_2 click action
     * in cases 2 and 4, a ViewState in case 3 and a c0_2 holder of CacheInfo in the default
     * branch.
     */
    public final Object second;
    /**
     * Holds a c0_2 holder of ItemModel in case 0, a String in cases 1 to 3, a W1.a_2 action in
     * case 4 and a c0_2 holder of UpdateResult in the default branch.
     */
    public final Object third;

    /**
     * The index is the last parameter even though it is the first field, so call sites list the
     * three slots first.
     */
    public ScreenSectionLambda(Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * In every case obj1 is the receiver scope, obj2 the composer and obj3 a Number of change bits;
    * case 2 unboxes obj3 but never uses the value. Every branch returns Unit.INSTANCE.
    */
   @Override
   public final Object f(Object obj1, Object obj2, Object obj3)
   {
    switch(this.caseIndex)
    {
        case 0:
        {
            I_2 pad = (I_2) obj1;
            G.p_2 c = (G.p_2) obj2;
            int changed = ((Number) obj3).intValue();

            Intrinsics.checkNotNullParameter(pad, "pad");
            // For example, with changed 0 the low test (0 & 6) == 0 holds, so 4 or 2 is ORed in
            // depending on c.g(pad); 2 & 0x13 is 2, not 18, so the content is drawn. With changed
            // 18, 18 & 6 is 2, so changed is kept, and 18 & 0x13 is 18, so the early return
            // happens when c.y() is true.
            if ((((changed & 6) == 0 ? changed | (c.g(pad) ? 4 : 2) : changed) & 0x13) == 18 && c.y()) {
                c.M();
                return Unit.INSTANCE;
            }

            // pad is the only use of obj1 in this case and is why it is null-checked first; it
            // joins the result of i3.b_2.e0(c) and the Dimens screen padding in one chain.
            S.o_2 modifier = androidx.compose.foundation.layout.b_2.e(i3.b_2.h0(
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, pad), i3.b_2.e0(c)),
                    Dimens.screenPaddingHorizontal, Dimens.screenPaddingVertical);

            r.b_2 topArrangement = r.k_2.a;
            // This spacing is read once and used both for the column here and for the trailing
            // element after the export section, so changing Dimens.sectionSpacing moves both.
            float sectionSpacing = Dimens.sectionSpacing;
            r.t_2 colMeasure = r.r_2.a(new r.h_2(sectionSpacing), S.b_2.n, c, 6);
            // The hash and the dispatcher are read before c.V() opens the node. The same open
            // sequence recurs in cases 2 and 3 and the default branch: V, then m or e0, then the P
            // calls in the order e, d, the hash step, c.
            int hash = c.P;
            n0 dispatcher = c.n();
            S.o_2 mergedModifier = S.a_2.d(c, modifier);
            q0.j_2.u.getClass();
            q0.n_2 factory = q0.i_2.b;
            c.V();
            // c.m(factory) runs when c.O_3 is true and c.e0() runs otherwise. Both paths then go
            // through the same P calls, so any step added there applies to both.
            if (c.O_3) {
                c.m(factory);
            } else {
                c.e0();
            }
            G.d_2.P(c, q0.i_2.e, colMeasure);
            G.d_2.P(c, q0.i_2.d, dispatcher);
            q0.h_2 setHash_1 = q0.i_2.f;
            // l.c_2.v runs only while c.O_3 is true or when the value from c.H() differs from the
            // hash read before the node opened; otherwise the step is skipped.
            if (c.O_3 || !Intrinsics.areEqual(c.H(), hash)) {
                l.c_2.v(hash, c, hash, setHash_1);
            }
            G.d_2.P(c, q0.i_2.c, mergedModifier);

            // The holder is read again before each section, and each section receives only its own
            // field of the state: memory, then battery, then logTail.
            W0_2 diag = (c0_2) this.second;
            DiagnosticsState state = (DiagnosticsState) diag.getValue();
            UiHelpers.memorySection(state.memory, c, 0);

            state = (DiagnosticsState) diag.getValue();
            UiHelpers.batterySection(state.battery, c, 0);

            state = (DiagnosticsState) diag.getValue();
            UiHelpers.logTailSection(state.logTail, c, 0);

            // The third slot yields the ItemModel that becomes the first argument of
            // exportSection.
            ItemModel updateInfo = (ItemModel) ((c0_2) this.third).getValue();

            // Remembered method references to the view model's export actions
            c.R(1569678345);
            DiagnosticsViewModel diagVm = (DiagnosticsViewModel) this.first;
            // A new X.e_2 is built and stored through c.b0 only when c.i reports a changed view
            // model or the slot still holds the G.l_2.a sentinel, as on first composition.
            // Otherwise the object from c.H() is reused, so exportSection gets the same reference
            // on each pass.
            boolean changedExportZipVm = c.i(diagVm);
            Object rememberedExportZip = c.H();
            W_2 emptySlot = G.l_2.a;
            if (changedExportZipVm || rememberedExportZip == emptySlot) {
                // The method name and its JVM descriptor "exportZip()V" must keep naming a method
                // of DiagnosticsViewModel that takes no arguments and returns void.
                rememberedExportZip = new X.e_2(0, diagVm, DiagnosticsViewModel.class, "exportZip", "exportZip()V", 0, 4);
                c.b0(rememberedExportZip);
            }
            kotlin.jvm.internal.FunctionReference exportZipRemembered = (kotlin.jvm.internal.FunctionReference) rememberedExportZip;
            // This closes the group opened by c.R(1569678345). The second reference has its own
            // pair under key 1569679372, so the two remembered slots stay apart.
            c.q(false);
            W1.a_2 exportZipLambda = (W1.a_2) exportZipRemembered;
            c.R(1569679372);
            boolean changedConsumeShareVm = c.i(diagVm);
            Object rememberedConsumeShare = c.H();
            if (changedConsumeShareVm || rememberedConsumeShare == emptySlot) {
                // It follows the same remember rule as exportZip, keyed on the same view model,
                // and names consumeShare with the descriptor "consumeShare()V".
                rememberedConsumeShare = new X.e_2(0, diagVm, DiagnosticsViewModel.class, "consumeShare", "consumeShare()V", 0, 5);
                c.b0(rememberedConsumeShare);
            }
            kotlin.jvm.internal.FunctionReference consumeShareRemembered = (kotlin.jvm.internal.FunctionReference) rememberedConsumeShare;
            c.q(false);
            // Both references are cast to W1.a_2, which requires X.e_2 to implement that type.
            UiHelpers.exportSection(updateInfo, exportZipLambda, (W1.a_2) consumeShareRemembered, c, 0);

                // A trailing element sized by sectionSpacing after the export section, still
                // inside the column.
                r.c_2.a(c, androidx.compose.foundation.layout.c_2.b(S.l_2.a, sectionSpacing));

            // This matches the single c.V() above. Every c.V() in this class is followed later by
            // exactly one c.q(true), and cases 1 and 4 open no node.
            c.q(true);
            return Unit.INSTANCE;
        }
        case 1:
        {
            O_2 sectionRow = (O_2) obj1;
            G.p_2 composer_1 = (G.p_2) obj2;
            int changedBits = ((Number) obj3).intValue();
            
            // "$this$VxRow" is the name reported if the receiver is null; cases 3 and the default
            // branch use the same name.
            Intrinsics.checkNotNullParameter(sectionRow, "$this$VxRow");
            if ((((changedBits & 6) == 0 ? changedBits | (composer_1.g(sectionRow) ? 4 : 2) : changedBits) & 0x13) == 18 && composer_1.y()) {
                composer_1.M();
                return Unit.INSTANCE;
            }
            
            ViewState themeMeta = (ViewState) this.first;
            String themeLabel = (String) this.second;
            String paletteSummary = (String) this.third;
            
            long primaryTextArgb = themeMeta.textPrimary;
            // Only the label gets the modifier derived from the row receiver; the summary is
            // passed a null modifier.
            S.o_2 rowModifier = O_2.a(sectionRow);
            
            // Across this class's A1_2.b calls the last int is 65530 with a style and no modifier,
            // 65528 with both, 131064 with a modifier only and 131066 with neither. An edit that
            // changes which arguments are given should be compared against these existing calls.
            A1_2.b(
                themeLabel, rowModifier, primaryTextArgb, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer_1, 0, 0, 131064
            );
            // The summary uses captionStyle and the muted colour, while the label above uses
            // textPrimary and no style.
            F_2 themeFont = FontHolder.captionStyle;
            long mutedTextArgb = themeMeta.textMuted;
            A1_2.b(
                paletteSummary, null, mutedTextArgb, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, themeFont,
                composer_1, 0, 1572864, 65530
            );
            return Unit.INSTANCE;
        }
        case 2:
        {
            l.v_2 scope = (l.v_2) obj1;
            G.p_2 composer = (G.p_2) obj2;
            ((Number) obj3).intValue();
            // The receiver is only null-checked, and there is no early-return test in this case,
            // so the content is drawn on every call.
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");

            S.l_2 baseModifier = S.l_2.a;
            // The tile modifier is built in layers: the base from layout.c_2.a with a shape from
            // Corners.radius, then the surface colour, then Dimens.tilePadding, then the click
            // action from the second slot.
            S.o_2 tileModifier = a.a_2.s(androidx.compose.foundation.layout.c_2.a,
                u.e_2.a(Corners.radius));
            ViewState tickerColorBundle = (ViewState) this.first;
            C2.d_2 backgroundShape = Z.q_2.a;
            W1.a_2 onTileClick = (W1.a_2) this.second;
            S.o_2 borderedTileModifier = androidx.compose.foundation.a_2.b(tileModifier,
                tickerColorBundle.surface, backgroundShape);
            S.o_2 paddedTileModifier = androidx.compose.foundation.layout.b_2.d(borderedTileModifier,
                Dimens.tilePadding);
            // The click is wrapped last, over the padded and coloured tile, and uses onTileClick
            // from the second slot unchanged.
            S.o_2 clickableTileModifier = androidx.compose.foundation.a_2.e(paddedTileModifier, false,
                null, onTileClick, 7);

            S.g_2 centerAlignment = S.b_2.a;
            o0.F_2 initialTipMeasure = r.o_2.e(centerAlignment, false);
            int initialTipHash = composer.P;
            n0 compositionLocalScope = composer.n();
            S.o_2 initialTipModifier = S.a_2.d(composer, clickableTileModifier);

            q0.j_2.u.getClass();
            q0.n_2 tileStartAnimator = q0.i_2.b;
            
            composer.V();
            if (composer.O_3) {
                composer.m(tileStartAnimator);
            } else {
                composer.e0();
            }
            q0.h_2 setLayoutDirection = q0.i_2.e;
            G.d_2.P(composer, setLayoutDirection, initialTipMeasure);
            q0.h_2 setCompositionLocals = q0.i_2.d;
            G.d_2.P(composer, setCompositionLocals, compositionLocalScope);
            q0.h_2 tilePlayer_1 = q0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), initialTipHash)) {
                l.c_2.v(initialTipHash, composer, initialTipHash, tilePlayer_1);
            }
            q0.h_2 setModifier = q0.i_2.c;
            G.d_2.P(composer, setModifier, initialTipModifier);

            // Horizontally scrollable box around the text
            q0_2 scrollState = i3.b_2.e0(composer);
            S.o_2 scrollModifier = S.a_2.b(baseModifier,
                new androidx.compose.foundation.e_2(scrollState, false, null, true, false));

            o0.F_2 ipTextMeasure = r.o_2.e(centerAlignment, false);
            // The inner hash and locals are read again after the outer node has opened, so they
            // may differ from initialTipHash; the outer values are not reused for them.
            int innerTextHash = composer.P;
            n0 innerCompositionLocalScope = composer.n();
            S.o_2 textModifier = S.a_2.d(composer, scrollModifier);

            composer.V();
            if (composer.O_3) {
                composer.m(tileStartAnimator);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setLayoutDirection, ipTextMeasure);
            G.d_2.P(composer, setCompositionLocals, innerCompositionLocalScope);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), innerTextHash)) {
                l.c_2.v(innerTextHash, composer, innerTextHash, tilePlayer_1);
            }
            G.d_2.P(composer, setModifier, textModifier);

            F_2 codeFont = FontHolder.codeStyle;
            String peerTitle = (String) this.third;
            // The third slot's text is drawn with the muted colour and codeStyle inside the
            // scrolling inner box.
            A1_2.b(peerTitle, null, tickerColorBundle.textMuted, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeFont,
                composer, 0, 1572864, 65530);

            // The first call closes the inner box and the second closes the outer tile, matching
            // the two c.V() calls in reverse order.
            composer.q(true);
            composer.q(true);
            return Unit.INSTANCE;
        }
        case 3:
        {
            O_2 screenColumn = (O_2) obj1;
            G.p_2 composer_2 = (G.p_2) obj2;
            int bitmask = ((Number) obj3).intValue();
            
            Intrinsics.checkNotNullParameter(screenColumn, "$this$VxRow");
            // This is the same skip test as case 1, applied to the column receiver.
            if ((((bitmask & 6) == 0 ? bitmask | (composer_2.g(screenColumn) ? 4 : 2) : bitmask) & 0x13) == 18 && composer_2.y()) {
                composer_2.M();
                return Unit.INSTANCE;
            }
            
            S.l_2 baseScreenModifier = S.l_2.a;
            S.o_2 resetAnimator = androidx.compose.foundation.layout.c_2.j(baseScreenModifier, 28);
            
            S.g_2 centerAlignment = S.b_2.a;
            o0.F_2 initialProgressMeasure = r.o_2.e(centerAlignment, false);
            int initialProgressHash = composer_2.P;
            n0 compositionLocalScope = composer_2.n();
            // The box modifier comes from layout.c_2.j applied to the plain base with 28, and does
            // not use the receiver.
            S.o_2 progressModifier = S.a_2.d(composer_2, resetAnimator);
            
            q0.j_2.u.getClass();
            q0.n_2 tileStartAnimator = q0.i_2.b;
            
            composer_2.V();
            if (composer_2.O_3) {
                composer_2.m(tileStartAnimator);
            } else {
                composer_2.e0();
            }
            G.d_2.P(composer_2, q0.i_2.e, initialProgressMeasure);
            G.d_2.P(composer_2, q0.i_2.d, compositionLocalScope);
            q0.h_2 changedHashTracker = q0.i_2.f;
            if (composer_2.O_3 || !Intrinsics.areEqual(composer_2.H(), initialProgressHash)) {
                l.c_2.v(initialProgressHash, composer_2, initialProgressHash, changedHashTracker);
            }
            G.d_2.P(composer_2, q0.i_2.c, progressModifier);

            // The icon is the box's only child.
            Layouts.leadingIcon(null, 18, null, composer_2, 48);
            // The box is closed before the texts, so the two texts become siblings of the box in
            // the receiver's row, not its children.
            composer_2.q(true);
            EdgeLabel statusText = (EdgeLabel) this.first;
            ViewState themeState = (ViewState) this.second;
            long mutedColor = themeState.textMuted;
            F_2 relaInfo = FontHolder.labelStyle;
            
            // The status code uses labelStyle and the muted colour, with no modifier.
            A1_2.b(statusText.code, null, mutedColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, relaInfo, composer_2,
                0, 0, 65530);
            
            F_2 activeTimerFont = FontHolder.captionStyle;
            
            // Only the elapsed-time text gets the receiver-derived modifier, and it uses
            // textSecondary.
            S.o_2 timerModifier = O_2.a(screenColumn);
            String elapsedTime = (String) this.third;
            long labelColor = themeState.textSecondary;
            
            A1_2.b(elapsedTime, timerModifier, labelColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, activeTimerFont,
                composer_2, 0, 0, 65528);
            return Unit.INSTANCE;
        }
        case 4:
        {
            r.u_2 diagRowScope = (r.u_2) obj1;
            G.p_2 composer_3 = (G.p_2) obj2;
            int maskID = ((Number) obj3).intValue();
            
            Intrinsics.checkNotNullParameter(diagRowScope, "$this$VxSection");
            // This differs from the other cases: the receiver is never compared, and the content
            // is drawn unless the masked bits are exactly 16 and composer_3.y() is true. For
            // example, maskID 16 gives 16 & 17 = 16, which allows a skip, while maskID 17 gives 17
            // and always draws.
            if ((maskID & 17) != 16 || !composer_3.y()) {
                // Each of the three icons is cached in a static field (UiHelpers.vpnKeyIcon,
                // Layouts.wavesIcon, Layouts.infoIcon). It is built only while that field is null
                // and stored back afterwards, so later calls reuse the built value.
                f0.e_2 peerMeshIconVec = UiHelpers.vpnKeyIcon;
                if (peerMeshIconVec == null) {
                    // A named builder gets a list of path commands from V0_2 calls, f0.d_2.a
                    // attaches that list with a solid fill of Z.v_2.b, and b() produces the vector
                    // that is cached.
                    f0.d_2 builderRef = new f0.d_2("Filled.VpnKey", false);
                    int defaultFillType = f0.y_2.a;
                    long defaultColor = Z.v_2.b;
                    S_2 solidColor = new S_2(defaultColor);
                    V0_2 pb = new V0_2(1);
                    pb.i(12.65f, 10.0f);
                    pb.d(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
                    pb.e(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                    pb.j(2.69f, 6.0f, 6.0f, 6.0f);
                    pb.e(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                    ArrayList commandsList = pb.a;
                    // Some commands are added directly to pb.a instead of through a V0_2 method.
                    // They share one list with the calls around them, so their position in the
                    // sequence must be kept.
                    commandsList.add(new f0.j_2(17.0f));
                    pb.m(4.0f);
                    pb.f(4.0f);
                    pb.m(-4.0f);
                    pb.f(2.0f);
                    pb.m(-4.0f);
                    commandsList.add(new f0.j_2(12.65f));
                    pb.c();
                    pb.i(7.0f, 14.0f);
                    pb.e(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    pb.j(0.9f, -2.0f, 2.0f, -2.0f);
                    pb.j(2.0f, 0.9f, 2.0f, 2.0f);
                    pb.j(-0.9f, 2.0f, -2.0f, 2.0f);
                    pb.c();
                    f0.d_2.a(builderRef, commandsList, solidColor);
                    peerMeshIconVec = builderRef.b();
                    UiHelpers.vpnKeyIcon = peerMeshIconVec;
                }
                W1.a_2 identityKeyAction = (W1.a_2) this.first;
                // All three rows pass 48 as the last argument and each takes its action from one
                // slot, in the order first, second, third.
                Layouts.settingsRow(peerMeshIconVec, "Identity Key", identityKeyAction, composer_3, 48);
                
                // A divider is drawn between rows only, with none after the last row.
                Layouts.rowDivider(0.0f, composer_3, 0, 1);
                
                f0.e_2 d_vector_stream = Layouts.wavesIcon;
                if (d_vector_stream == null) {
                    f0.d_2 hologram_writer = new f0.d_2("Filled.Waves", false);
                    int defaultFillType = f0.y_2.a;
                    S_2 solid_metal = new S_2(Z.v_2.b);
                    V0_2 wave_mesh = new V0_2(1);
                    wave_mesh.i(17.0f, 16.99f);
                    wave_mesh.e(-1.35f, 0.0f, -2.2f, 0.42f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.33f, -1.18f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                    wave_mesh.e(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.j(-2.2f, 0.42f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.33f, -1.17f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.m(1.95f);
                    wave_mesh.e(1.35f, 0.0f, 2.2f, -0.42f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.33f, 1.17f, -0.6f, 2.05f, -0.6f);
                    wave_mesh.j(1.4f, 0.25f, 2.05f, 0.6f);
                    wave_mesh.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.j(2.2f, -0.42f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.33f, 1.18f, -0.6f, 2.05f, -0.6f);
                    wave_mesh.e(0.90f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f);
                    wave_mesh.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.m(-1.95f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                    wave_mesh.e(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.c();
                    wave_mesh.i(17.0f, 12.54f);
                    wave_mesh.e(-1.35f, 0.0f, -2.2f, 0.43f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.32f, -1.18f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f);
                    wave_mesh.e(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.j(-2.2f, 0.43f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.32f, -1.17f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.m(1.95f);
                    wave_mesh.e(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.35f, 1.15f, -0.60f, 2.05f, -0.60f);
                    wave_mesh.j(1.4f, 0.25f, 2.05f, 0.60f);
                    wave_mesh.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.j(2.2f, -0.43f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.35f, 1.15f, -0.60f, 2.05f, -0.60f);
                    wave_mesh.j(1.4f, 0.25f, 2.05f, 0.60f);
                    wave_mesh.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.m(-1.95f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.60f);
                    wave_mesh.e(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.c();
                    wave_mesh.i(19.95f, 4.46f);
                    wave_mesh.e(-0.75f, -0.38f, -1.58f, -0.80f, -2.95f, -0.80f);
                    wave_mesh.j(-2.2f, 0.42f, -2.95f, 0.80f);
                    wave_mesh.e(-0.65f, 0.32f, -1.18f, 0.60f, -2.05f, 0.60f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.60f);
                    wave_mesh.e(-0.75f, -0.37f, -1.57f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.j(-2.2f, 0.42f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.33f, -1.17f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.m(1.93f);
                    wave_mesh.e(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.33f, 1.17f, -0.6f, 2.05f, -0.6f);
                    wave_mesh.j(1.4f, 0.25f, 2.05f, 0.6f);
                    wave_mesh.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.j(2.2f, -0.43f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f);
                    wave_mesh.e(0.90f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f);
                    wave_mesh.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.g(22.0f, 5.04f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.58f);
                    wave_mesh.c();
                    wave_mesh.i(17.0f, 8.09f);
                    wave_mesh.e(-1.35f, 0.0f, -2.2f, 0.43f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.35f, -1.15f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.j(-1.4f, -0.25f, -2.05f, -0.60f);
                    wave_mesh.e(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.j(-2.2f, 0.43f, -2.95f, 0.8f);
                    wave_mesh.e(-0.65f, 0.35f, -1.15f, 0.6f, -2.05f, 0.6f);
                    wave_mesh.m(1.95f);
                    wave_mesh.e(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f);
                    wave_mesh.j(1.4f, 0.25f, 2.05f, 0.6f);
                    wave_mesh.e(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.j(2.2f, -0.43f, 2.95f, -0.8f);
                    wave_mesh.e(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f);
                    wave_mesh.e(0.90f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f);
                    wave_mesh.e(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f);
                    wave_mesh.g(22.0f, 9.49f);
                    wave_mesh.e(-0.90f, 0.0f, -1.4f, -0.25f, -2.05f, -0.60f);
                    wave_mesh.e(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f);
                    wave_mesh.c();
                    // The same attach-then-build step as the key icon, applied to the list of
                    // wave_mesh commands.
                    f0.d_2.a(hologram_writer, wave_mesh.a, solid_metal);
                    d_vector_stream = hologram_writer.b();
                    Layouts.wavesIcon = d_vector_stream;
                }
                
                W1.a_2 secondaryAction = (W1.a_2) this.second;
                Layouts.settingsRow(d_vector_stream, "Diagnostics", secondaryAction, composer_3, 48);
                
                Layouts.rowDivider(0.0f, composer_3, 0, 1);
                
                f0.e_2 helpIconVector = Layouts.infoIcon;
                if (helpIconVector == null) {
                    f0.d_2 mark_builder = new f0.d_2("Filled.Info", false);
                    int defaultFillType = f0.y_2.a;
                    S_2 color_fill = new S_2(Z.v_2.b);
                    V0_2 marker_pb = new V0_2(1);
                    marker_pb.i(12.0f, 2.0f);
                    marker_pb.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    marker_pb.j(4.48f, 10.0f, 10.0f, 10.0f);
                    marker_pb.j(10.0f, -4.48f, 10.0f, -10.0f);
                    ArrayList markerCommands = marker_pb.a;
                    markerCommands.add(new f0.m_2(17.52f, 2.0f, 12.0f, 2.0f));
                    marker_pb.c();
                    marker_pb.i(13.0f, 17.0f);
                    marker_pb.f(-2.0f);
                    marker_pb.m(-6.0f);
                    marker_pb.f(2.0f);
                    marker_pb.m(6.0f);
                    marker_pb.c();
                    marker_pb.i(13.0f, 9.0f);
                    marker_pb.f(-2.0f);
                    marker_pb.g(11.0f, 7.0f);
                    marker_pb.f(2.0f);
                    marker_pb.m(2.0f);
                    marker_pb.c();
                    // markerCommands is the same list object as marker_pb.a, so it holds every
                    // command added through marker_pb as well as the one added directly.
                    f0.d_2.a(mark_builder, markerCommands, color_fill);
                    helpIconVector = mark_builder.b();
                    Layouts.infoIcon = helpIconVector;
                }
                
                W1.a_2 userAction = (W1.a_2) this.third;
                Layouts.settingsRow(helpIconVector, "About", userAction, composer_3, 48);
            } else {
                // This is the skip path, reached only when the test above rejects drawing.
                composer_3.M();
            }
            return Unit.INSTANCE;
        }
        default:
        {
            O_2 sectionBlock = (O_2) obj1;
            G.p_2 composer = (G.p_2) obj2;
            int changed = ((Number) obj3).intValue();
            
            Intrinsics.checkNotNullParameter(sectionBlock, "$this$VxRow");
            if ((((changed & 6) == 0 ? changed | (composer.g(sectionBlock) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
                composer.M();
                return Unit.INSTANCE;
            }
            
            S.o_2 cyclingModifier = O_2.a(sectionBlock);
            // The column uses r.k_2.c and S.b_2.n with flag 0, unlike case 0, which uses spacing
            // and flag 6.
            r.t_2 sectionDataMeasure = r.r_2.a(r.k_2.c, S.b_2.n, composer, 0);
            int dataHashCode = composer.P;
            n0 trackerVessels = composer.n();
            S.o_2 listModifiers = S.a_2.d(composer, cyclingModifier);
            
            q0.j_2.u.getClass();
            q0.n_2 innerCallbacks = q0.i_2.b;
            
            composer.V();
            if (composer.O_3) {
                composer.m(innerCallbacks);
            } else {
                composer.e0();
            }

            G.d_2.P(composer, q0.i_2.e, sectionDataMeasure);
            G.d_2.P(composer, q0.i_2.d, trackerVessels);
            q0.h_2 hashNotifier = q0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), dataHashCode)) {
                l.c_2.v(dataHashCode, composer, dataHashCode, hashNotifier);
            }

            G.d_2.P(composer, q0.i_2.c, listModifiers);
            
            ViewState localTheme = (ViewState) this.first;
            long clusterColor = localTheme.textMuted;
            F_2 labelTypeface = null;
            
            // The fixed caption has no style, the muted colour and 6 as its first trailing int,
            // which is the only such 6 among the text calls here.
            A1_2.b(
                "RU networks", null, clusterColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTypeface,
                composer, 6, 0, 131066
            );

            // Both holders are read on each call, so the summary reflects the current cache info
            // and the latest refresh result.
            CacheInfo stats = (CacheInfo) ((c0_2) this.second).getValue();
            UpdateResult refreshResult = (UpdateResult) ((c0_2) this.third).getValue();
            String statusPhrase;
            
            // Only ordinals 0 and 1 of the source are handled. Adding a constant to that enum
            // makes this throw kotlin.NoWhenBranchMatchedException until a branch is added here.
            int oneset = stats.source.ordinal();
            if (oneset == 0) {
                // Ordinal 0 ignores the timestamp entirely.
                statusPhrase = "bundled with app";
            } else {
                if (oneset != 1) throw new kotlin.NoWhenBranchMatchedException();
                Long updatedTimestamp = stats.updatedAtEpochMs;
                String finalPhase;
                // A missing timestamp shows a dash instead of an age.
                if (updatedTimestamp == null) {
                    finalPhase = "\u2014";
                } else {
                    // All divisions truncate. For example, 90 minutes is 5,400,000 ms, which gives
                    // minutesGone 90 and hoursGone 1, so the text is "1h ago". 45 days gives
                    // asymptoteManager 45, which is 30 or more, so 45 / 30 = 1 gives "1mo ago". A
                    // timestamp in the future makes minutesGone zero or negative, so the text is
                    // "just now".
                    long timeElapsedDiff = System.currentTimeMillis() - updatedTimestamp;
                    long minutesGone = timeElapsedDiff / 60_000L;
                    long hoursGone = minutesGone / 60L;
                    long asymptoteManager = hoursGone / 24L;
                    
                    if (minutesGone < 1L) {
                        finalPhase = "just now";
                    } else if (minutesGone < 60L) {
                        finalPhase = minutesGone + "m ago";
                    } else if (hoursGone < 24L) {
                        finalPhase = hoursGone + "h ago";
                    } else if (asymptoteManager < 30L) {
                        finalPhase = asymptoteManager + "d ago";
                    } else {
                        finalPhase = asymptoteManager / 30 + "mo ago";
                    }
                }
                // F0.j_2.z receives the prefix "updated " and the age text.
                statusPhrase = F0.j_2.z("updated ", finalPhase);
            }

            // For example, a lineCount of 1200 with a 3-hour age yields "1200 CIDRs · updated 3h
            // ago".
            String lineSummary = stats.lineCount + " CIDRs \u00b7 " + statusPhrase;
            // Surface a failed refresh so it isn't silent
            String launchString = refreshResult instanceof FailedResult
                    ? lineSummary + " \u00b7 last refresh failed: " + ((FailedResult) refreshResult).message
                    : lineSummary;
            // The summary line uses detailStyle and textSecondary, while the caption above uses
            // the muted colour.
            F_2 codeLabel = FontHolder.detailStyle;
            long secondaryColor = localTheme.textSecondary;
            A1_2.b(
                launchString, null, secondaryColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                codeLabel, composer, 0, 0, 65530
            );
            // This closes the column node opened by composer.V() above.
            composer.q(true);
            
            return Unit.INSTANCE;
        }
    }
   }
}
