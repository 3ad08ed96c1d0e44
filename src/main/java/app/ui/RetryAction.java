package app.ui;

import kotlin.Unit;

import G.c0_2;

/** The traffic panel's tap: flips the remembered boolean (kind 1). */
public final class RetryAction implements W1.a_2 {
    public final c0_2 state;
    public final int kind;

    public RetryAction(c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
