// Stand-in for kotlinx.coroutines.AbstractCoroutine under its R8 name: c is the context, I
// cancelCoroutine, L cancellationExceptionMessage, J cancelInternal, c(cause) cancel, n0
// onCancelled, o0 onCompleted. The kotlinx callbacks are routed to the R8 names, so a subclass
// that overrides those (k2.s_2) is called by the real job machinery.
package i2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class a_2 extends AbstractCoroutine<Object> {
    public final CoroutineContext c;

    public a_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.c = getContext();
    }

    protected final boolean I(Throwable cause) {
        return cancelCoroutine(cause);
    }

    protected final String L() {
        return cancellationExceptionMessage();
    }

    public void J(CancellationException cause) {
        super.cancelInternal(cause);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        J(cause instanceof CancellationException ? (CancellationException) cause : new c0_2(L(), cause, this));
    }

    public void c(CancellationException cause) {
        super.cancel(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        c(cause);
    }

    protected void n0(Throwable cause, boolean handled) {
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        n0(cause, handled);
    }

    protected void o0(Object value) {
    }

    @Override
    protected final void onCompleted(Object value) {
        o0(value);
    }
}
