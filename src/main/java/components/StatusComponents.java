package components;

import G.p_2;

import app.vpn2.VpnUtils;

import ru.zenleren.android.core.ipc.ConnectionState;

/**
 * The hero graphic: a square of size with the status indicator (dotSize) in its centre; it is
 * drawn, so nothing of it is recorded. Bit 0 of defaults means no modifier, bits 2 and 3 no rates.
 */
public final class StatusComponents {
    private StatusComponents() {
    }

    public static void StatusIndicator(S.o_2 modifier, ConnectionState state, double uploadBps, double downloadBps, int size, int dotSize,
            p_2 composer, int changed, int defaults) {
        p_2 c = composer.T(-1218716337);
        S.o_2 base = (defaults & 1) != 0 || modifier == null ? S.l_2.a : modifier;
        app.vpn.compose.Layouts.layoutNode(c, r.o_2.e(S.b_2.e, false), androidx.compose.foundation.layout.c_2.g(base, size));
        c.R(state.ordinal());
        VpnUtils.StatusIndicator(dotSize, 0, c, S.l_2.a);
        c.q(false);
        c.q(true);
        c.s();
    }
}
