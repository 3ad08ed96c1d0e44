package app.vpn.compose;

import java.util.List;

import G.c0_2;
import G.p_2;
import G.s0;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.common.UiHelpers;
import app.connect.state.ConnectUiState;
import app.connect.state.StatusViewModel;
import app.screen.ContentLambda;
import app.screen.HapticSettingAction;
import app.screen.LabeledContentLambda;
import app.screen.ScreenScaffoldLambda;
import app.selector.PickAction;
import app.theme.AppColors;
import app.ui.AnimatedVisibilityContent;
import app.ui.DualModeComposable;
import app.ui.HeroScreenContent;
import app.ui.ModeComposable;
import app.ui.ScreenComposable;
import app.ui.ThreeSlotComposable;
import app.ui.ValueComposable;
import app.util.LabelFactory;
import app.util.VertexLabel;

import components.StatusComponents;

import functions.NullaryLambda;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import ru.zenleren.android.core.ipc.ConnectionState;

import theme.Dimens;
import theme.FontHolder;

/**
 * The home screen and its hero, traffic and error pieces, and the exit picker with the picker rows.
 * Each composable names its restart lambda (the classes in app.ui and app.screen).
 */
public final class VpnComposables {
    /** Icon caches filled on first use. */
    public static f0.e_2 cachedStatusIcon;
    private static f0.e_2 arrowBack;

    private VpnComposables() {
    }

    /** Icons.AutoMirrored.Filled.ArrowBack (not drawn; the icon keeps its description). */
    public static f0.e_2 getArrowBackIcon() {
        if (arrowBack == null) {
            arrowBack = new f0.d_2("AutoMirrored.Filled.ArrowBack", true).b();
        }
        return arrowBack;
    }

    /**
     * Home: the top bar (title and the Settings gear) over the hero content. The selector's two
     * halves open the pickers, the gear opens Settings, and onConnect is the consent gate (true when
     * the VPN may start; otherwise it asks for consent).
     */
    public static void MainScreen(NullaryLambda onBrokerClick, NullaryLambda onExitClick, NullaryLambda onOpenSettings,
            NullaryLambda onConnect, StatusViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1671529337);
        AppColors colors = Layouts.colors(c);
        c0_2 uiState = (c0_2) SnapshotStateKt.collectAsState(viewModel.getState(), null, c, 0, 1);
        ConnectUiState ui = (ConnectUiState) uiState.getValue();
        ConnectionState state = ui.status.state;
        // Remembered for the traffic panel's toggle (RetryAction 1 flips it).
        c0_2 trafficToggle = Layouts.rememberState(Boolean.FALSE, c);
        Layouts.layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), androidx.compose.foundation.layout.c_2.b);
        new ScreenComposable(colors, onOpenSettings, 0).invoke(c, 0);
        // A session exists in every state but DISCONNECTED: Connect becomes Disconnect, the traffic
        // panel shows and the selector is dimmed. Reconnecting is a session without its broker.
        boolean session = state != ConnectionState.DISCONNECTED;
        boolean offline = state == ConnectionState.RECONNECTING;
        new HeroScreenContent(state, ui.status, session, offline, onBrokerClick, onExitClick, viewModel, onConnect, uiState,
                trafficToggle).f(new r.I_2(), c, 0);
        c.q(true);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ThreeSlotComposable(onBrokerClick, onExitClick, onOpenSettings, onConnect, viewModel, changed);
        }
    }

    /** The hero: the network graphic, the status line and, while connected, the rates and ping. */
    public static void heroGraphic(ConnectionState state, double uploadBps, double downloadBps, Integer pingMs, String label, Long since,
            runtime.Composer composer, int changed) {
        TrafficStats(state, uploadBps, downloadBps, pingMs, label, since, composer, changed);
    }

    public static void TrafficStats(ConnectionState state, double uploadBps, double downloadBps, Integer pingMs, String label, Long since,
            runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1880043311);
        Layouts.layoutNode(c, r.r_2.a(new r.h_2(Dimens.spacing), S.b_2.p, c, 48), S.l_2.a);
        StatusComponents.StatusIndicator(null, state, uploadBps, downloadBps, 220, 22, c, 0, 1);
        UiHelpers.statusLine(state, label, since, null, c, 0);
        AnimatedVisibilityKt.AnimatedVisibility(state == ConnectionState.CONNECTED, null, null, null, null,
                O.g_2.b(-1166227105, new AnimatedVisibilityContent(uploadBps, downloadBps, pingMs), c), c, 196608, 30);
        c.q(true);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ValueComposable(state, uploadBps, downloadBps, pingMs, label, since, changed);
        }
    }

    /** The traffic totals under the button while a session runs; tapping the panel calls onToggle. */
    public static void trafficPanel(long bytesDown, long bytesUp, W1.a_2 onToggle, paint.Brush modifier, runtime.Composer composer,
            int changed) {
        TrafficSection(bytesDown, bytesUp, onToggle, modifier, composer, changed);
    }

    public static void TrafficSection(long bytesDown, long bytesUp, W1.a_2 onToggle, paint.Brush modifier, runtime.Composer composer,
            int changed) {
        p_2 c = ((p_2) composer).T(1259140745);
        S.o_2 base = modifier == null ? S.l_2.a : (S.o_2) modifier;
        Layouts.layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0),
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.a.j(base), false, null, onToggle, 7));
        TrafficRow(true, "Downloaded", formatBytes(bytesDown), null, c, 0);
        TrafficRow(true, "Uploaded", formatBytes(bytesUp), null, c, 0);
        c.q(true);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new DualModeComposable(bytesDown, bytesUp, onToggle, modifier, changed);
        }
    }

    /** One line of the traffic panel: title, then the value (muted while not connected). */
    public static void TrafficRow(boolean connected, String title, String value, paint.Brush modifier, runtime.Composer composer,
            int changed) {
        p_2 c = ((p_2) composer).T(-700707425);
        AppColors colors = Layouts.colors(c);
        Layouts.layoutNode(c, r.M_2.a(new r.h_2(Dimens.itemSpacing), S.b_2.l, c, 48),
                androidx.compose.foundation.layout.c_2.a.j(modifier == null ? S.l_2.a : (S.o_2) modifier));
        Layouts.text(title, r.O_2.a(r.O_2.a), colors.textSecondary, FontHolder.labelStyle, c);
        Layouts.text(value, null, connected ? colors.textPrimary : colors.textMuted, FontHolder.value, c);
        c.q(true);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ModeComposable(connected, title, value, modifier, changed);
        }
    }

    static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double kb = bytes / 1024.0;
        return kb < 1024 ? String.format(java.util.Locale.ROOT, "%.1f KB", kb) : String.format(java.util.Locale.ROOT, "%.1f MB", kb / 1024.0);
    }

    /** The last error, under the button while disconnected. */
    public static void errorMessage(String message, S.o_2 modifier, runtime.Composer composer, int changed) {
        p_2 c = (p_2) composer;
        Layouts.text(message, modifier, Layouts.colors(c).errorColor, FontHolder.bodyFont, c);
    }

    /**
     * The exit picker: "auto" first, then each exit by its display name; a pick is saved (with a
     * haptic tick) and goes back home. The top bar has back and Refresh (a spinner while resolving).
     */
    public static void BackHandlerScreen(W1.a_2 onBack, StatusViewModel viewModel, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1008563203);
        AppColors colors = Layouts.colors(c);
        g0.a_2 haptic = (g0.a_2) c.l(CompositionLocalsKt.LocalHapticFeedback);
        c0_2 uiState = (c0_2) SnapshotStateKt.collectAsState(viewModel.getState(), null, c, 0, 1);
        ConnectUiState ui = (ConnectUiState) uiState.getValue();
        BackHandlerKt.BackHandler(true, onBack, c, 0, 1);
        Layouts.layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), androidx.compose.foundation.layout.c_2.b);
        new ScreenScaffoldLambda(colors, onBack, viewModel, uiState, 0).h(c, 0);
        Layouts.layoutNode(c, r.r_2.a(r.k_2.c, S.b_2.n, c, 0), i3.b_2.h0(androidx.compose.foundation.layout.c_2.b, i3.b_2.e0(c)));
        List<String> exits = ui.presentedExits;
        for (int i = 0; i < exits.size(); i++) {
            String exit = exits.get(i);
            c.R(exit.hashCode());
            boolean auto = exit.equals(StatusViewModel.AUTO);
            String label = auto ? "Auto" : LabelFactory.createEdgeLabel(exit, i - 1, ui.exitDisplayNames.get(exit)).display;
            W1.a_2 onPick = auto ? new HapticSettingAction(viewModel, haptic, onBack, 0) : new PickAction(viewModel, haptic, onBack, exit, 0);
            showLatencyCard(true, label, exit.equals(ui.selectedExit), onPick, c, 0);
            c.q(false);
        }
        c.q(true);
        c.q(true);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ContentLambda(onBack, viewModel, changed, 0);
        }
    }

    /** A picker row: the label, and a check on the active one; the whole row picks. */
    public static void showLatencyCard(boolean enabled, String label, boolean active, W1.a_2 onClick, p_2 composer, int changed) {
        p_2 c = composer.T(1913127766);
        AppColors colors = Layouts.colors(c);
        S.o_2 clickable = androidx.compose.foundation.a_2.e(S.l_2.a, enabled, null, onClick, 6);
        Layouts.VxRow(clickable, O.g_2.b(-1244337452, (Function3) (scope, composerArg, changedArg) -> {
            p_2 rc = (p_2) composerArg;
            Layouts.text(label, r.O_2.a(r.O_2.a), active ? colors.accent : colors.textPrimary, FontHolder.bodyFont, rc);
            rc.R(-1520417036);
            if (active) {
                D.b0_2.a(checkIcon(), "Selected", null, colors.accent, rc, 48, 4);
            }
            rc.q(false);
            return Unit.INSTANCE;
        }, c), c, 0);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new LabeledContentLambda(enabled, label, active, onClick, changed);
        }
    }

    /**
     * A broker row of the broker picker: its label code and short name, its URL, and the scheme of
     * that URL as a chip; the whole row picks.
     */
    public static void ServerItem(String url, List brokers, boolean selected, NullaryLambda onClick, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1397011245);
        AppColors colors = Layouts.colors(c);
        String host = LabelFactory.extractHost(url);
        if (host == null) {
            host = url;
        }
        VertexLabel label = LabelFactory.createVertexLabel(Math.max(0, LabelFactory.distinctHosts(brokers).indexOf(host)), host);
        String scheme = LabelFactory.extractScheme(url);
        S.o_2 clickable = androidx.compose.foundation.a_2.e(S.l_2.a, false, null, onClick, 7);
        Layouts.VxRow(clickable, O.g_2.b(1602449851, (Function3) (scope, composerArg, changedArg) -> {
            p_2 rc = (p_2) composerArg;
            Layouts.layoutNode(rc, r.r_2.a(new r.h_2(2), S.b_2.n, rc, 0), r.O_2.a(r.O_2.a));
            Layouts.text(label.code, null, selected ? colors.accent : colors.textPrimary, FontHolder.bodyFont, rc);
            Layouts.text(url, null, colors.textSecondary, FontHolder.captionStyle, rc);
            rc.q(true);
            rc.R(1290036330);
            if (scheme != null) {
                LabelChip(scheme, selected, null, rc, 0);
            }
            if (selected) {
                D.b0_2.a(checkIcon(), "Selected", null, colors.accent, rc, 48, 4);
            }
            rc.q(false);
            return Unit.INSTANCE;
        }, c), c, 0);
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ModeComposable(url, brokers, selected, onClick, changed);
        }
    }

    /** A small tag (a transport scheme); the first or chosen one is highlighted. */
    public static void LabelChip(String text, boolean highlighted, S.o_2 modifier, runtime.Composer composer, int changed) {
        p_2 c = (p_2) composer;
        AppColors colors = Layouts.colors(c);
        S.o_2 chip = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(a.a_2.s(modifier == null ? S.l_2.a : modifier,
                u.e_2.a(Dimens.radius)), highlighted ? colors.accent : colors.surface, Z.q_2.a), 8, 2);
        Layouts.text(text, chip, highlighted ? colors.onPrimary : colors.textSecondary, FontHolder.captionStyle, c);
    }

    private static f0.e_2 check;

    /** Icons.Filled.Check (not drawn; the icon keeps its description). */
    static f0.e_2 checkIcon() {
        if (check == null) {
            check = new f0.d_2("Filled.Check", false).b();
        }
        return check;
    }

    // ---- Identity key (uiscreens)

    /** The public key card: the key shows only while revealed; tapping the shown key runs onKeyAction. */
    public static void identityKeyCard(String key, boolean revealed, W1.a_2 onToggle, W1.a_2 onKeyAction, G.p_2 composer, int changed) {
        G.p_2 c = composer.T(-1504866196);
        app.theme.AppColors colors = app.vpn.compose.Layouts.colors(c);
        app.vpn.compose.Layouts.layoutNode(c, r.r_2.a(new r.h_2(theme.Dimens.itemSpacing), S.b_2.n, c, 0),
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, theme.Dimens.cardPadding));
        app.vpn.compose.Layouts.layoutNode(c, r.M_2.a(new r.h_2(theme.Dimens.itemSpacing), S.b_2.l, c, 48),
                androidx.compose.foundation.layout.c_2.a);
        app.vpn.compose.Layouts.text(revealed ? "X25519, hex" : "Hidden", r.O_2.a(r.O_2.a), colors.textSecondary,
                theme.FontHolder.labelStyle, c);
        D.g0_2.e(onToggle, null, false, null, null, null, null, null, O.g_2.b(-1175838410,
                (kotlin.jvm.functions.Function3) (scope, composerArg, changedArg) -> {
                    app.vpn.compose.Layouts.text(revealed ? "Hide" : "Reveal", null, colors.accent, theme.FontHolder.buttonFont,
                            (G.p_2) composerArg);
                    return Unit.INSTANCE;
                }, c), c, 0);
        c.q(true);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(revealed, null, null, null, null,
                O.g_2.b(1667300115, new app.diagnostics.ScreenSectionLambda(colors, onKeyAction, key, 2), c), c, 0, 0);
        c.q(true);
        c.s();
    }

    /** identityKeyCard under the name its restart lambda (ModeComposable 2) calls. */
    public static void FingerprintRow(String key, boolean revealed, functions.NullaryLambda onToggle, functions.NullaryLambda onKeyAction,
            runtime.Composer composer, int changed) {
        identityKeyCard(key, revealed, onToggle, onKeyAction, (G.p_2) composer, changed);
    }
}
