/*
 * Re-invokes VpnUtils.StatusIndicator with the captured size, modifier and flags. The composer is
 * the first argument, and the second is ignored.
 */
package app.indicator;

import kotlin.Unit;

import app.vpn2.VpnUtils;

/** Restart lambda for VpnUtils.StatusIndicator with its captured size and modifier. */
public final class StatusIndicatorRestart implements W1.e_2 {
    public final S.o_2 modifier;
    public final int size;
    public final int changed;

    public StatusIndicatorRestart(S.o_2 modifier, int size, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Bit 0 of changed is set before G.d_2.T, so a value of 4 goes in as 5.
        VpnUtils.StatusIndicator(size, G.d_2.T(changed | 1), (G.p_2) obj, modifier);
        return Unit.INSTANCE;
    }
}
