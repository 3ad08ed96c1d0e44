// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) makes) under
// its R8 name.
package n2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class c_2 implements i2.A {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none.
        this.context = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
