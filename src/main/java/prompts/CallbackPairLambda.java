package prompts;

import kotlin.Unit;

import decode.BaseDecoder;

/** Restart lambda of the composables that take two callbacks: kind 5 is BaseDecoder.PermissionRequiredScreen. */
public final class CallbackPairLambda implements W1.e_2 {
    public final W1.a_2 first;
    public final int changed;
    public final int kind;
    public final W1.a_2 second;

    public CallbackPairLambda(W1.a_2 first, int changed, int kind, W1.a_2 second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        BaseDecoder.PermissionRequiredScreen(first, second, (G.p_2) obj, G.d_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
