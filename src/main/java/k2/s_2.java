/*
 * Coroutine wrapper around the channel d. Send, receive, iteration and close calls are passed
 * straight to d, and the coroutine's cancellation, failure and completion are reflected onto d.
 */
package k2;

import i2.C_2;
import i2.c0_2;
import i2.h0_2;
import i2.i0_2;

import java.util.concurrent.CancellationException;

// Coroutine that forwards all channel operations to the wrapped channel.
public final class s_2 extends i2.a_2 implements t_2, k_2 {
    public final g_2 d;

    public s_2(N1.i_2 context, g_2 channel) {
        super(context, true);
        this.d = channel;
    }

    @Override
    public final Object D(P1.i_2 continuation) {
        return d.D(continuation);
    }

    @Override
    public final void J(CancellationException cause) {
        d.i(cause, true);
        I(cause);
    }

    @Override
    public final Object a(m2.t_2 continuation) {
        return g_2.E(d, continuation);
    }

    @Override
    public final void c(CancellationException cause) {
        Object state = i0_2.a.get(this);
        // J is reached only when the state read through i0_2.a is neither an i2.t_2 nor an h0_2
        // whose e() is true. A null cause is replaced by a new c0_2 built from L() and this.
        if (!(state instanceof i2.t_2) && (!(state instanceof h0_2) || !((h0_2) state).e())) {
            J(cause == null ? new c0_2(L(), null, this) : cause);
        }
    }

    @Override
    public final c_2 iterator() {
        return new c_2(d);
    }

    @Override
    public final boolean j(Throwable cause) {
        return d.i(cause, false);
    }

    @Override
    public final Object n(N1.d_2 continuation, Object element) {
        return d.n(continuation, element);
    }

    @Override
    public final void n0(Throwable cause, boolean handled) {
        // C_2.o receives the context c and the cause only when d.i returns false and handled is
        // false.
        if (!d.i(cause, false) && !handled) {
            C_2.o(c, cause);
        }
    }

    @Override
    public final void o0(Object value) {
        // The completion value is ignored, and d.j is called with null.
        d.j(null);
    }

    @Override
    public final Object u() {
        return d.u();
    }

    @Override
    public final Object v(Object element) {
        return d.v(element);
    }
}
