// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its R8 name: t
// initCancellability, v invokeOnCancellation, m resumeWith, s getResult, D resumeUndispatched
// with Unit, a invokeOnCancellation of a segment slot.
package i2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public class l_2 extends CancellableContinuationImpl<Object> implements z0_2 {

    public l_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void t() {
        initCancellability();
    }

    public final void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final void m(Object result) {
        resumeWith(result);
    }

    public final Object s() {
        return getResult();
    }

    public final void D(CoroutineDispatcher dispatcher) {
        resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    @Override
    public final void a(n2.s_2 segment, int index) {
        invokeOnCancellation(segment, index);
    }
}
