// Stand-in for the ripple's fade-in block (material RippleAnimation) under the name ToggleState calls; nothing is drawn, so it finishes at once.
package app.core;

import kotlin.Unit;

public final class ToggleStart extends P1.i_2 implements kotlin.jvm.functions.Function2 {
    private final ToggleState owner;

    public ToggleStart(ToggleState owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public N1.d_2 q(N1.d_2 completion, Object value) {
        return new ToggleStart(owner, completion);
    }

    @Override
    public Object s(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ToggleStart) q((N1.d_2) N1.d_2.adapt(continuation), scope)).s(Unit.INSTANCE);
    }
}
