/*
 * Forwards the captured enabled flag, label, active flag and click callback, in that order, to
 * VpnComposables.showLatencyCard, with the first argument cast to p_2 and the flags with bit 0 set
 * passed through G.d_2.T; the second argument is ignored and Unit is returned.
 */
package app.screen;

import G.p_2;

import kotlin.Unit;

import app.vpn.compose.VpnComposables;

public final class LabeledContentLambda implements W1.e_2 {
    public final String label;
    public final boolean enabled;
    public final W1.a_2 onClick;
    public final boolean active;
    public final int flags;

    public LabeledContentLambda(boolean enabled, String label, boolean active, W1.a_2 onClick, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.active = active;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int changed = G.d_2.T(this.flags | 1);
        VpnComposables.showLatencyCard(this.enabled, this.label, this.active, this.onClick, (p_2) obj, changed);
        return Unit.INSTANCE;
    }
}
