/*
 * Re-invokes one of two composables with the stored callback, the changed flags with bit 0 set,
 * and the composer that h receives as its first argument; the second argument is ignored.
 */
package buttons;

import kotlin.Unit;

import app.vpn2.VpnUtils;

import decode.BaseDecoder;

/**
 * Restart lambda of the composables that take one callback: kind 0 VpnUtils.VpnPermissionRequest,
 * 2 BaseDecoder.OpenSettingsButton. Also called app.permission.PermissionRequestRestart.
 */
public class CallbackLambda implements W1.e_2 {
    public final W1.a_2 callback;
    public final int changed;
    public final int kind;

    public CallbackLambda(W1.a_2 callback, int changed, int kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int flags = G.d_2.T(changed | 1);
        // Only kind 0 selects VpnPermissionRequest; any other kind, 2 included, falls through to
        // OpenSettingsButton.
        if (kind == 0) {
            VpnUtils.VpnPermissionRequest(callback, composer, flags);
        } else {
            BaseDecoder.OpenSettingsButton(callback, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
