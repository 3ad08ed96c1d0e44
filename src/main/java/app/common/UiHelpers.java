/*
 * Draws small home-screen and diagnostics pieces with Compose, each reading AppColors from
 * Layouts.colors on its composer and emitting text, a button or a VxSection through Layouts.
 * connectButton and statusLine also store a ParamComposable or ConnectionStateContent, built from
 * their own arguments, on the object c.s() returns when it is not null. The diagnostics sections
 * build their bodies from shared content classes chosen by a trailing selector number. statusChip
 * and itemRow forward to connectButton and exportSection with the same arguments.
 */
package app.common;

import kotlin.Unit;

import G.p_2;
import G.s0;

import app.theme.AppColors;
import app.ui.ConnectionStateContent;
import app.ui.ParamComposable;
import app.vpn.compose.Layouts;
import app.vpn2.VpnUtils;

import decode.BaseDecoder;

import ru.zenleren.android.core.ipc.ConnectionState;

import theme.FontHolder;

/**
 * Small home-screen pieces and helpers. The files call this class also as helpers.UiHelpers and
 * components.UiHelpers (both extend it); the diagnostics sections live here too.
 */
public class UiHelpers {
    /** Icon caches filled on first use (IconComposable 1, the diagnostics key row). */
    public static vector.ImageVector cachedSettingsIcon;
    public static f0.e_2 vpnKeyIcon;

    /**
     * Protected rather than private so the helpers and components subclasses can extend it; every
     * member is static, so no instance is needed.
     */
    protected UiHelpers() {
    }

    /** Offset(x, y), packed as Compose packs it. */
    public static long offset(float x, float y) {
        return VpnUtils.packFloats(x, y);
    }

    /** The Connect / Disconnect button (its restart name is statusChip). */
    public static void connectButton(ConnectionState state, W1.a_2 onClick, paint.Brush modifier, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(-1505446178);
        AppColors colors = Layouts.colors(c);
        // Any state but DISCONNECTED has a session to stop (VpnToggleAction's connected flag).
        String label = state == ConnectionState.DISCONNECTED ? "Connect" : "Disconnect";
        // A null modifier falls back to S.l_2.a before the sizing call, so callers may pass null.
        S.o_2 sized = androidx.compose.foundation.layout.c_2.d(modifier == null ? S.l_2.a : (S.o_2) modifier, 56, 0.0F, 2);
        androidx.compose.material3.ButtonKt.Button(onClick, androidx.compose.foundation.layout.c_2.a.j(sized), false,
                O.g_2.b(1184032597, (kotlin.jvm.functions.Function3) (scope, composerArg, changedArg) -> {
                    // The label and the text colour follow the same test: DISCONNECTED gives
                    // "Connect" in onPrimary, while CONNECTED or any other state gives
                    // "Disconnect" in textPrimary.
                    Layouts.text(label, null, state == ConnectionState.DISCONNECTED ? colors.onPrimary : colors.textPrimary,
                            FontHolder.buttonFont, (p_2) composerArg);
                    return Unit.INSTANCE;
                }, c), c, 0, 4);
        // When c.s() returns an object, its d field gets a ParamComposable holding the same state,
        // onClick, modifier and changed, with selector 0.
        s0 scope = c.s();
        if (scope != null) {
            scope.d = new ParamComposable(state, onClick, modifier, changed, 0);
        }
    }

    public static void statusChip(ConnectionState state, W1.a_2 onClick, paint.Brush modifier, runtime.Composer composer, int changed) {
        // Passes every argument through unchanged, so the drawing and the stored ParamComposable
        // are exactly connectButton's.
        connectButton(state, onClick, modifier, composer, changed);
    }

    /** The status under the hero graphic: "Not connected", "Connected", ... and the assigned address. */
    public static void statusLine(ConnectionState state, String label, Long timestamp, S.o_2 modifier, runtime.Composer composer, int changed) {
        p_2 c = ((p_2) composer).T(1337542905);
        AppColors colors = Layouts.colors(c);
        Layouts.layoutNode(c, r.r_2.a(new r.h_2(4), S.b_2.p, c, 48), modifier == null ? S.l_2.a : modifier);
        // The colour and the text below both derive from the same state, through
        // BaseDecoder.statusColor and BaseDecoder.statusLabel.
        long color = BaseDecoder.statusColor(state, colors.accent, colors.textSecondary, colors.textMuted);
        Layouts.text(BaseDecoder.statusLabel(state), null, color, FontHolder.titleFont, c);
        c.R(-1933118420);
        if (state == ConnectionState.CONNECTED && label != null) {
            Layouts.text(label, null, colors.textSecondary, FontHolder.captionStyle, c);
        }
        c.q(false);
        c.q(true);
        s0 scope = c.s();
        // The stored ConnectionStateContent also carries timestamp, which this function passes on
        // without drawing it.
        if (scope != null) {
            scope.d = new ConnectionStateContent(state, label, timestamp, modifier, changed);
        }
    }

    // ---- Diagnostics sections (uiscreens)

    /** A label and its value on one row. */
    public static void infoRow(String label, String value, runtime.Composer composer, int changed) {
        G.p_2 c = ((G.p_2) composer).T(-1325563029);
        app.theme.AppColors colors = app.vpn.compose.Layouts.colors(c);
        app.vpn.compose.Layouts.layoutNode(c, r.M_2.a(new r.h_2(theme.Dimens.itemSpacing), S.b_2.l, c, 48),
                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, theme.Dimens.horizontalPadding, 2f));
        app.vpn.compose.Layouts.text(label, r.O_2.a(r.O_2.a), colors.textSecondary, theme.FontHolder.bodyFont, c);
        app.vpn.compose.Layouts.text(value, null, colors.textPrimary, theme.FontHolder.valueStyle, c);
        c.q(true);
        c.s();
    }

    /** One decimal place: 50.0. */
    public static String formatMb(double megabytes) {
        // Locale.US fixes the decimal point, so 49.96 gives "50.0" even where the default locale
        // would write a comma.
        return String.format(java.util.Locale.US, "%.1f", megabytes);
    }

    public static void memorySection(app.diagnostics.MemoryState memory, runtime.Composer composer, int changed) {
        G.p_2 c = (G.p_2) composer;
        // Memory and battery share SectionComposable and differ only in the state object and the
        // selector: 2 here, 1 for battery.
        app.vpn.compose.Layouts.VxSection("Memory", O.g_2.b(-1530416541,
                new app.ui.SectionComposable(memory, app.vpn.compose.Layouts.colors(c), 2), c), c, 0);
    }

    public static void batterySection(app.diagnostics.BatteryState battery, runtime.Composer composer, int changed) {
        G.p_2 c = (G.p_2) composer;
        app.vpn.compose.Layouts.VxSection("Battery", O.g_2.b(-1016446310,
                new app.ui.SectionComposable(battery, app.vpn.compose.Layouts.colors(c), 1), c), c, 0);
    }

    /** The last lines of the current log. */
    public static void logTailSection(String logTail, runtime.Composer composer, int changed) {
        G.p_2 c = (G.p_2) composer;
        app.vpn.compose.Layouts.VxSection("Log", O.g_2.b(589634791,
                new app.diagnostics.IpInfoComposable(app.vpn.compose.Layouts.colors(c), logTail, 0), c), c, 0);
    }

    /** "Export diagnostics zip", and the failure row with Dismiss. */
    public static void exportSection(app.connect.state.ItemModel export, W1.a_2 onExport, W1.a_2 onDismiss, runtime.Composer composer,
            int changed) {
        G.p_2 c = (G.p_2) composer;
        // DiagnosticsContent takes W1.Function0 objects, so each W1.a_2 callback is wrapped in one
        // whose a() calls it and returns its result.
        app.vpn.compose.Layouts.VxSection("Export", O.g_2.b(-1841470376, new app.diagnostics.DiagnosticsContent(export,
                new W1.Function0() {
                    @Override
                    public Object a() {
                        return onExport.a();
                    }
                }, new W1.Function0() {
                    @Override
                    public Object a() {
                        return onDismiss.a();
                    }
                }, app.vpn.compose.Layouts.colors(c)), c), c, 0);
    }

    public static void itemRow(app.connect.state.ItemModel export, functions.NullaryLambda onExport, functions.NullaryLambda onDismiss,
            runtime.Composer composer, int changed) {
        // The call compiles only because NullaryLambda is assignable to W1.a_2, the type
        // exportSection declares.
        exportSection(export, onExport, onDismiss, composer, changed);
    }
}
