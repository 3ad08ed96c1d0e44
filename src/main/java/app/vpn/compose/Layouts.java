/*
 * Builds the settings, identity key, diagnostics, about and broker picker screens and the
 * discovered-network list from a few shared helpers. Sections go through VxSection, which nests
 * two layoutNode calls around its content, and vertexRow and edgeRow go through VxRow. Every
 * layoutNode here is matched by one q(true) in the same method, closing the innermost first.
 * Screens turn view-model flows into state with collectAsState and pass either the holders or
 * their current values into lambda classes picked by a kind number. The palette comes from
 * colors(), and per-screen flags such as password visibility or the reset dialog are kept with
 * rememberState.
 */
package app.vpn.compose;

import android.content.Context;

import G.c0_2;
import G.p_2;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.connect.state.ConnectUiState;
import app.connect.state.DiagnosticsViewModel;
import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;
import app.connect.state.StatusViewModel;
import app.diagnostics.DiagnosticsContent;
import app.diagnostics.DiagnosticsTokens;
import app.diagnostics.IpListComposable;
import app.diagnostics.ScreenLambdas;
import app.diagnostics.ScreenSectionLambda;
import app.diagnostics.SettingsColumnLambda;
import app.diagnostics.SettingsSectionLambda;
import app.diagnostics.ShareDiagnosticsJob;
import app.screen.ScreenScaffoldLambda;
import app.theme.AppColors;
import app.theme.AppThemeLocals;
import app.ui.IconComposable;
import app.ui.ToggleStateAction;

import functions.ErrorListener;
import functions.NullaryLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import settings.StatusState;

import theme.Dimens;
import theme.FontHolder;

/**
 * The settings, identity key, diagnostics and about screens, their sections, and the row helpers
 * the compiled lambdas call. A helper also answers to the other names those lambdas use for it
 * (VxRow: row, card, wrapContent, placeholder; VxDivider: divider, rowDivider, spacer;
 * sectionHeader: sectionTitle; settingsRow: iconRow; connectionSection: settingsContent;
 * actionsSection: actionRow).
 */
public final class Layouts {
    /** Icon caches that ScreenSectionLambda 4 fills on first use. */
    public static f0.e_2 wavesIcon;
    public static f0.e_2 infoIcon;

    private Layouts() {
    }

    /** The palette the theme provides. */
    public static AppColors colors(runtime.Composer composer) {
        // The cast relies on LocalColors carrying an AppColors: ThemeWrapper provides
        // AppColors.DARK, and the lambda LocalColors is built with also returns AppColors.DARK.
        return (AppColors) composer.l(AppThemeLocals.LocalColors);
    }

    /** Emits a layout node as the inlined Row, Column and Box do; the caller closes it with q(true). */
    public static void layoutNode(p_2 composer, o0.F_2 measurePolicy, S.o_2 modifier) {
        // P, the locals from n() and the materialized modifier are all taken before V() is called;
        // the hash is used further down with q0.i_2.f.
        int keyHash = composer.P;
        G.n0 locals = composer.n();
        S.o_2 materialized = S.a_2.d(composer, modifier);
        composer.V();
        // O_3 picks between m(q0.i_2.b) and e0(), and the same flag decides the key-hash step
        // below.
        if (composer.O_3) {
            composer.m(q0.i_2.b);
        } else {
            composer.e0();
        }
        // The measure policy, locals, key hash and modifier are applied in that fixed order, with
        // the modifier last.
        G.d_2.P(composer, q0.i_2.e, measurePolicy);
        G.d_2.P(composer, q0.i_2.d, locals);
        // Outside the O_3 case the hash goes through only when H() no longer equals keyHash, so a
        // repeat pass with the same hash skips l.c_2.v.
        if (composer.O_3 || !Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
            l.c_2.v(keyHash, composer, keyHash, q0.i_2.f);
        }
        G.d_2.P(composer, q0.i_2.c, materialized);
    }

    public static void text(String text, S.o_2 modifier, long color, z0.F_2 style, p_2 composer) {
        // Only text, modifier, color and style are passed through, and every argument between
        // color and style is zero, null or false. modifier may be null, as statusSection passes
        // it.
        D.A1_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
    }

    /** remember { mutableStateOf(initial) } */
    public static c0_2 rememberState(Object initial, p_2 composer) {
        // initial is used only on the pass where H() yields G.l_2.a, so a different initial on a
        // later pass is ignored. Each call site keeps its own holder, which gives IdentityScreen's
        // two calls two separate flags.
        Object state = composer.H();
        if (state == G.l_2.a) {
            state = G.d_2.I(initial, G.W_2.f);
            composer.b0(state);
        }
        return (c0_2) state;
    }

    // ---- Row helpers

    /** A full-width row, its items centred vertically; content gets the RowScope. */
    public static void VxRow(S.o_2 modifier, Object content, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1193265281);
        // A null modifier becomes S.l_2.a, which lets callers such as vertexRow and edgeRow pass
        // null.
        S.o_2 rowModifier = androidx.compose.foundation.layout.c_2.a.j(modifier == null ? S.l_2.a : modifier);
        // Items are spaced by Dimens.itemSpacing and padded by Dimens.horizontalPadding and
        // Dimens.verticalPadding. content must be a Function3, or the cast after this fails at
        // runtime; it then emits into this node with changed 0.
        layoutNode(c, r.M_2.a(new r.h_2(Dimens.itemSpacing), S.b_2.l, c, 48),
                androidx.compose.foundation.layout.b_2.e(rowModifier, Dimens.horizontalPadding, Dimens.verticalPadding));
        ((Function3) content).invoke(r.O_2.a, c, 0);
        // q(true) comes before s(), mirroring the order of T and layoutNode above.
        c.q(true);
        c.s();
    }

    /**
     * The four aliases forward every argument unchanged, so each behaves exactly like VxRow.
     */
    public static void row(S.o_2 modifier, Object content, runtime.Composer composer, int changed) {
        VxRow(modifier, content, composer, changed);
    }

    public static void card(S.o_2 modifier, Object content, runtime.Composer composer, int changed) {
        VxRow(modifier, content, composer, changed);
    }

    public static void wrapContent(S.o_2 modifier, Object content, runtime.Composer composer, int changed) {
        VxRow(modifier, content, composer, changed);
    }

    public static void placeholder(S.o_2 modifier, Object content, runtime.Composer composer, int changed) {
        VxRow(modifier, content, composer, changed);
    }

    /** A hairline between rows, inset by indent; nothing is recorded for it. */
    public static void VxDivider(float indent, runtime.Composer composer, int changed, int defaults) {
        // composer must be a p_2 for this cast. indent is the first value given to b_2.g, the
        // other three are 0f, and c_2.b then gets 1f.
        r.c_2.a((p_2) composer, androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, indent, 0f, 0f, 0f, 14), 1f));
    }

    public static void divider(float indent, runtime.Composer composer, int changed, int defaults) {
        VxDivider(indent, composer, changed, defaults);
    }

    public static void rowDivider(float indent, runtime.Composer composer, int changed, int defaults) {
        VxDivider(indent, composer, changed, defaults);
    }

    public static void spacer(float indent, runtime.Composer composer, int changed, int defaults) {
        VxDivider(indent, composer, changed, defaults);
    }

    /** The leading slot of a list row: a dot of the given size (drawn, so not recorded). */
    public static void leadingIcon(S.o_2 modifier, float size, Object color, runtime.Composer composer, int changed) {
        // A null modifier becomes S.l_2.a, size goes to c_2.g, and composer must be a p_2 for the
        // cast.
        r.o_2.a(androidx.compose.foundation.layout.c_2.g(modifier == null ? S.l_2.a : modifier, size), (p_2) composer, 0);
    }

    /**
     * This shares its name with the four-argument row alias; the float second argument selects
     * this overload, which draws a dot instead of a row.
     */
    public static void placeholder(S.o_2 modifier, float size, Object color, runtime.Composer composer, int changed) {
        leadingIcon(modifier, size, color, composer, changed);
    }

    public static void sectionHeader(String title, runtime.Composer composer, int changed) {
        p_2 c = (p_2) composer;
        // Headers use the muted text colour and labelStyle, with Dimens.horizontalPadding across
        // and a fixed 4f up and down.
        text(title, androidx.compose.foundation.layout.b_2.e(S.l_2.a, Dimens.horizontalPadding, 4f), colors(c).textMuted, FontHolder.labelStyle, c);
    }

    public static void sectionTitle(String title, runtime.Composer composer, int changed) {
        sectionHeader(title, composer, changed);
    }

    /** A titled group of rows (no title when null); content gets the ColumnScope. */
    public static void VxSection(String title, Object content, runtime.Composer composer, int changed) {
        // The outer node stacks the optional header and the card with 4f between them. The inner
        // node is the card, built from Dimens.cardRadius and the surface colour, and content emits
        // into it.
        p_2 c = ((p_2) composer).T(-560297432);
        layoutNode(c, r.r_2.a(new r.h_2(4f), S.b_2.n, c, 0), androidx.compose.foundation.layout.c_2.a);
        if (title != null) {
            sectionHeader(title, c, 0);
        }
        S.o_2 card = androidx.compose.foundation.a_2.b(a.a_2.s(androidx.compose.foundation.layout.c_2.a, u.e_2.a(Dimens.cardRadius)),
                colors(c).surface, Z.q_2.a);
        layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), card);
        ((Function3) content).invoke(r.u_2.a, c, 0);
        // The first q(true) closes the card node and the second closes the outer one; without
        // either, the caller's next emissions would stay inside this section.
        c.q(true);
        c.q(true);
        c.s();
    }

    /** A navigation row: icon, title, the whole row clickable. */
    public static void settingsRow(f0.e_2 icon, String title, W1.a_2 onClick, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1024406287);
        AppColors colors = colors(c);
        layoutNode(c, r.M_2.a(new r.h_2(Dimens.spacing), S.b_2.l, c, 48), androidx.compose.foundation.layout.b_2.e(
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7),
                Dimens.horizontalPadding, Dimens.verticalPadding));
        // The icon is sized 20f in the accent colour; the title follows in textPrimary with
        // bodyFont.
        D.b0_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(S.l_2.a, 20f), colors.accent, c, 432, 0);
        text(title, r.O_2.a(r.O_2.a), colors.textPrimary, FontHolder.bodyFont, c);
        c.q(true);
        c.s();
    }

    public static void iconRow(vector.ImageVector icon, String title, W1.a_2 onClick, runtime.Composer composer, int changed) {
        // The vector.ImageVector given must also be an f0.e_2, or this cast fails before
        // settingsRow runs.
        settingsRow((f0.e_2) icon, title, onClick, composer, changed);
    }

    /**
     * A single-line field showing hint while empty. keyboardType (KeyboardType: 2 Ascii, 5 Uri, 7
     * Password) picks the soft keyboard, which the stand-in host does not have.
     */
    public static void textField(String value, ErrorListener onValueChange, String hint, int keyboardType, Object transformation,
            Object modifier, runtime.Composer composer, int changed, int defaults) {
        p_2 c = (p_2) composer;
        // The muted colour is read once here and captured, together with hint, by the placeholder
        // lambda.
        long color = colors(c).textMuted;
        O.b_2 placeholder = O.g_2.b(-1519512283, (Function2) (composerArg, changedArg) -> {
            text(hint, null, color, FontHolder.bodyFont, (p_2) composerArg);
            return Unit.INSTANCE;
        }, c);
        // A null modifier becomes S.l_2.a; any other value must be an S.o_2.
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier == null ? S.l_2.a : (S.o_2) modifier, true, null,
                placeholder, transformation, c, 0, 0);
    }

    // ---- Settings sections

    /** Client name and password (with its eye toggle). */
    public static void brokerSection(SettingsState state, SettingsViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(1460231947);
        // The password starts hidden. Because the flag is kept here, outside
        // SettingsSectionLambda, it outlasts recompositions of the section content.
        c0_2 passwordVisible = rememberState(Boolean.FALSE, c);
        VxSection("Broker", O.g_2.b(-301437722, new SettingsSectionLambda(colors(c), state, viewModel, passwordVisible, 1), c), c, 0);
        c.s();
    }

    /** Discovery domain and the discovery Refresh row. */
    public static void connectionSection(SettingsState state, SettingsViewModel viewModel, StatusViewModel statusViewModel,
            runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1961374713);
        // DiagnosticsContent kind 1 receives both view models together with the palette and the
        // settings state.
        VxSection("Discovery", O.g_2.b(1722811592, new DiagnosticsContent(statusViewModel, colors(c), state, viewModel, 1), c), c, 0);
        c.s();
    }

    public static void settingsContent(SettingsState state, SettingsViewModel viewModel, StatusViewModel statusViewModel,
            runtime.Composer composer, int changed) {
        connectionSection(state, viewModel, statusViewModel, composer, changed);
    }

    /** Split tunnel switch, the RU networks line and its Refresh row. */
    public static void tunnelSection(SettingsState state, SettingsViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-826713110);
        // ruNetsState and ruNetsFlag stay as c0_2 holders rather than read values, so
        // IpListComposable reads them itself when its content runs.
        c0_2 ruNets = (c0_2) SnapshotStateKt.collectAsState(viewModel.ruNetsState, null, c, 0, 1);
        c0_2 lastRefresh = (c0_2) SnapshotStateKt.collectAsState(viewModel.ruNetsFlag, null, c, 0, 1);
        VxSection("Tunnel", O.g_2.b(-1066262255, new IpListComposable(viewModel, colors(c), state, ruNets, lastRefresh), c), c, 0);
        c.s();
    }

    public static void statusSection(String title, String subtitle, String detail, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(403719561);
        AppColors colors = colors(c);
        // The title uses textPrimary and bodyFont, while subtitle and detail use textSecondary and
        // captionStyle, 2f apart. The lambda closes its own layoutNode with inner.q(true) before
        // VxSection closes its two nodes.
        VxSection("Status", O.g_2.b(-2041118116, (Function3) (scope, composerArg, changedArg) -> {
            p_2 inner = (p_2) composerArg;
            layoutNode(inner, r.r_2.a(new r.h_2(2f), S.b_2.n, inner, 0),
                    androidx.compose.foundation.layout.b_2.e(S.l_2.a, Dimens.horizontalPadding, Dimens.verticalPadding));
            text(title, null, colors.textPrimary, FontHolder.bodyFont, inner);
            text(subtitle, null, colors.textSecondary, FontHolder.captionStyle, inner);
            text(detail, null, colors.textSecondary, FontHolder.captionStyle, inner);
            inner.q(true);
            return Unit.INSTANCE;
        }, c), c, 0);
        c.s();
    }

    /** The rows to the Identity Key, Diagnostics and About screens. */
    public static void actionsSection(NullaryLambda onIdentity, NullaryLambda onDiagnostics, NullaryLambda onAbout,
            runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1392310577);
        // A null title makes VxSection skip the header. ScreenSectionLambda kind 4 gets the three
        // callbacks in the order identity, diagnostics, about.
        VxSection(null, O.g_2.b(-1706526409, new ScreenSectionLambda(onIdentity, onDiagnostics, onAbout, 4), c), c, 0);
        c.s();
    }

    public static void actionRow(NullaryLambda onIdentity, NullaryLambda onDiagnostics, NullaryLambda onAbout, runtime.Composer composer,
            int changed) {
        actionsSection(onIdentity, onDiagnostics, onAbout, composer, changed);
    }

    // ---- Screens (the route frames draw the top bars and pass the content padding)

    public static void SettingsScreen(r.I_2 padding, SettingsViewModel viewModel, StatusViewModel statusViewModel, NullaryLambda onIdentity,
            NullaryLambda onDiagnostics, NullaryLambda onAbout, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-2122590839);
        // settings stays a holder for SettingsColumnLambda, while the connection state is read to
        // its current value for the status lines.
        c0_2 settings = (c0_2) SnapshotStateKt.collectAsState(viewModel.uiState, null, c, 0, 1);
        ConnectUiState ui = (ConnectUiState) SnapshotStateKt.collectAsState(statusViewModel.getState(), null, c, 0, 1).getValue();
        // A current broker or exit wins over the selected one. For example, with currentBroker
        // null and selectedBroker "b" the line reads "Broker: b"; if both are null, string
        // concatenation gives "Broker: null".
        String broker = ui.status.currentBroker != null ? ui.status.currentBroker : ui.selectedBroker;
        String exit = ui.status.currentExit != null ? ui.status.currentExit : ui.selectedExit;
        // Unlike rememberState, this holder is made afresh on each pass from the latest ui.
        c0_2 status = G.d_2.I(new StatusState(decode.BaseDecoder.statusLabel(ui.status.state), "Broker: " + broker, "Exit: " + exit), G.W_2.f);
        // The column lambda is invoked directly, not through O.g_2.b, and receives the route's
        // padding.
        new SettingsColumnLambda(viewModel, statusViewModel, onIdentity, onDiagnostics, onAbout, settings, status).invoke(padding, c, 0);
        c.s();
    }

    /** The public key (hidden until revealed), its copy action and the reset with its dialog. */
    public static void IdentityScreen(r.I_2 padding, SettingsViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(1102563720);
        // The context goes to both the key section and the reset dialog; haptic feedback goes only
        // to the key section.
        Context context = (Context) c.l(AndroidCompositionLocals_androidKt.b);
        g0.a_2 haptic = (g0.a_2) c.l(CompositionLocalsKt.LocalHapticFeedback);
        AppColors colors = colors(c);
        // Both flags start false and are separate holders, one for each rememberState call.
        c0_2 revealed = rememberState(Boolean.FALSE, c);
        c0_2 resetDialog = rememberState(Boolean.FALSE, c);
        // "" until the first connect (or a reset) makes the identity.
        String key = (String) SnapshotStateKt.collectAsState(viewModel.identityStore.publicKeyHex, null, c, 0, 1).getValue();
        // The column takes the route's padding, then Dimens.screenPaddingHorizontal and
        // screenPaddingVertical, with Dimens.sectionSpacing between its children.
        layoutNode(c, r.r_2.a(new r.h_2(Dimens.sectionSpacing), S.b_2.n, c, 0), androidx.compose.foundation.layout.b_2.e(
                i3.b_2.h0(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, padding), i3.b_2.e0(c)),
                Dimens.screenPaddingHorizontal, Dimens.screenPaddingVertical));
        VxSection("Public key", O.g_2.b(-1395021373, new IpListComposable(key, haptic, context, colors, revealed), c), c, 0);
        // The button resets nothing itself; its only action is ToggleStateAction kind 1 on
        // resetDialog.
        D.g0_2.e(new ToggleStateAction(resetDialog, 1), null, false, null, null, null, null, null, O.g_2.b(-2013954226,
                (Function3) (scope, composerArg, changedArg) -> {
                    text("Reset identity", null, colors.errorColor, FontHolder.buttonFont, (p_2) composerArg);
                    return Unit.INSTANCE;
                }, c), c, 0);
        c.q(true);
        // The dialog is emitted after q(true) closes the column, so it is not one of its children,
        // and it is emitted only while resetDialog holds true.
        if ((Boolean) resetDialog.getValue()) {
            // ScreenScaffoldLambda is the only part of the dialog given viewModel and context; the
            // dismiss action (ToggleStateAction kind 0) and IconComposable kind 2 get just
            // resetDialog.
            AlertDialogKt.AlertDialog(new ToggleStateAction(resetDialog, 0), O.g_2.b(-181361850, new ScreenScaffoldLambda(viewModel, context,
                    resetDialog, colors), c), null, O.g_2.b(1813436741, new IconComposable(resetDialog, 2), c), DiagnosticsTokens.warningStyle,
                    DiagnosticsTokens.infoStyle, c, 0, 0);
        }
        c.s();
    }

    /** Memory, battery, the log tail and the export row; a ready zip goes to the share sheet. */
    public static void DiagnosticsScreen(r.I_2 padding, DiagnosticsViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-748154410);
        Context context = (Context) c.l(AndroidCompositionLocals_androidKt.b);
        // Both flows stay as holders. export goes to the effect and to ScreenSectionLambda kind 0,
        // so each reads its latest value itself.
        c0_2 diagnostics = (c0_2) SnapshotStateKt.collectAsState(viewModel.uiState, null, c, 0, 1);
        c0_2 export = (c0_2) SnapshotStateKt.collectAsState(viewModel.uiStateFlow, null, c, 0, 1);
        // Runs again each time the export state changes; it shares only a ReadyState.
        EffectsKt.LaunchedEffect(export.getValue(), new ShareDiagnosticsJob(context, viewModel, export, null), c, 0);
        new ScreenSectionLambda(viewModel, diagnostics, export, 0).f(padding, c, 0);
        c.s();
    }

    public static void AboutScreen(r.I_2 padding, runtime.Composer composer, int changed) {
        // No state or view model is read here; the shared ScreenLambdas.layoutLambda gets the
        // padding and a changed of 0.
        ScreenLambdas.layoutLambda.f(padding, composer, 0);
    }

    // ---- pickers (uiframe): the broker picker and the discovered network's list

    /**
     * The broker picker: "auto" first, then each broker URL; a pick is saved (with a haptic tick) and
     * goes back home. The top bar has back and Refresh (a spinner while resolving).
     */
    public static void StatusScreen(W1.a_2 onBack, StatusViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-2093474361);
        AppColors colors = colors(c);
        g0.a_2 haptic = (g0.a_2) c.l(CompositionLocalsKt.LocalHapticFeedback);
        // uiState is kept as a holder for the top bar's ScreenScaffoldLambda, and its current
        // value drives the rows below.
        c0_2 uiState = (c0_2) SnapshotStateKt.collectAsState(viewModel.getState(), null, c, 0, 1);
        ConnectUiState ui = (ConnectUiState) uiState.getValue();
        // Back leaves through onBack, the same callback that each pick action is given.
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, c, 0, 1);
        // The outer node holds the top bar drawn by ScreenScaffoldLambda kind 1 and then the inner
        // list node.
        layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), androidx.compose.foundation.layout.c_2.b);
        new ScreenScaffoldLambda(colors, onBack, viewModel, uiState, 1).h(c, 0);
        layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), i3.b_2.h0(androidx.compose.foundation.layout.c_2.b, i3.b_2.e0(c)));
        // Rows follow the order of presentedBrokers. Each iteration is bracketed by
        // R(broker.hashCode()) and q(false), so two equal entries get the same key value.
        for (String broker : ui.presentedBrokers) {
            c.R(broker.hashCode());
            // The AUTO entry, matched with equals, gets the latency card titled "Auto" with
            // HapticSettingAction kind 1. Any other URL gets ServerItem with PickAction kind 1,
            // which takes PickAction's broker branch because its kind is non-zero.
            if (broker.equals(StatusViewModel.AUTO)) {
                // A row is marked selected when its string equals selectedBroker; when
                // selectedBroker is null, no row is marked.
                VpnComposables.showLatencyCard(true, "Auto", broker.equals(ui.selectedBroker),
                        new app.screen.HapticSettingAction(viewModel, haptic, onBack, 1), c, 0);
            } else {
                VpnComposables.ServerItem(broker, ui.availableBrokers, broker.equals(ui.selectedBroker),
                        new app.selector.PickAction(viewModel, haptic, onBack, broker, 1), c, 0);
            }
            c.q(false);
        }
        // The two q(true) calls close the list node and then the outer node.
        c.q(true);
        c.q(true);
        G.s0 scope = c.s();
        if (scope != null) {
            // This is kind 1, where DecodeScreen uses kind 2, with the same onBack, viewModel and
            // changed.
            scope.d = new app.screen.ContentLambda(onBack, viewModel, changed, 1);
        }
    }

    /** The discovered network: brokers grouped by host (with their schemes) and exits with their names. */
    public static void listSection(java.util.List brokers, java.util.List exits, java.util.Map exitNames, runtime.Composer composer,
            int changed) {
        p_2 c = ((p_2) composer).T(1160283921);
        // A node with 4f spacing holds everything IpListComposable emits.
        layoutNode(c, r.r_2.a(new r.h_2(4f), S.b_2.n, c, 0), androidx.compose.foundation.layout.c_2.a);
        // IpListComposable receives the distinct hosts from LabelFactory.distinctHosts as well as
        // the full brokers list, the exits and the name map.
        new IpListComposable(app.util.LabelFactory.distinctHosts(brokers), exits, colors(c), brokers, exitNames).f(r.u_2.a, c, 0);
        c.q(true);
        G.s0 scope = c.s();
        // When s() yields a scope, it is given ParamComposable kind 2 with the same three
        // collections and changed.
        if (scope != null) {
            scope.d = new app.ui.ParamComposable(brokers, exits, exitNames, changed, 2);
        }
    }

    /** A broker host: its label code, the host, and the schemes of its URLs among brokers as chips. */
    public static void vertexRow(String host, int index, java.util.List brokers, runtime.Composer composer, int changed) {
        // Schemes are gathered in first-seen order without repeats, and only from URLs whose host
        // equals host and whose scheme is not null. For example, if three URLs on this host give
        // schemes a, b and a, the chips are a and b.
        java.util.ArrayList<String> schemes = new java.util.ArrayList<>();
        // Every element of brokers must be a String, or the casts below fail.
        for (Object url : brokers) {
            String scheme = app.util.LabelFactory.extractScheme((String) url);
            if (host.equals(app.util.LabelFactory.extractHost((String) url)) && scheme != null && !schemes.contains(scheme)) {
                schemes.add(scheme);
            }
        }
        // The label comes from LabelFactory.createVertexLabel with this index and host, and
        // composer must be a p_2 for O.g_2.b.
        VxRow(null, O.g_2.b(-1877102386, new DiagnosticsContent(app.util.LabelFactory.createVertexLabel(index, host), colors(composer), host,
                schemes, 2), (p_2) composer), composer, 0);
    }

    /** An exit: its label code and its display name (a dash when it has none). */
    public static void edgeRow(String exit, int index, String name, runtime.Composer composer, int changed) {
        // A null name is shown as U+2014, but LabelFactory.createEdgeLabel still receives the name
        // as given, including null.
        VxRow(null, O.g_2.b(1536633052, new ScreenSectionLambda(app.util.LabelFactory.createEdgeLabel(exit, index, name), colors(composer),
                name == null ? "\u2014" : name, 3), (p_2) composer), composer, 0);
    }
}
