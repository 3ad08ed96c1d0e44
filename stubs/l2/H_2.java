// Stand-in for kotlinx.coroutines.flow.FlowKt under its R8 name: k(flow, collector, continuation)
// is collect.
package l2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class H_2 {
    private H_2() {
    }

    public static Object k(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
