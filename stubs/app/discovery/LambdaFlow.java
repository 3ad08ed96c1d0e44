// Stand-in for kotlinx.coroutines.flow.SafeFlow (what flow { } makes) under an invented name; it runs
// its block with the (safe) collector as receiver.
package app.discovery;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LambdaFlow<T> extends AbstractFlow<T> implements l2.f_2<T> {
    private final Function2 block;

    public LambdaFlow(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return block.invoke(collector, continuation);
    }
}
