// Stand-in for the flow that kotlinx.coroutines.flow's combine(flow, flow2, transform) makes, under
// its R8 name; it collects the real combine.
package l2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class z_2 implements f_2 {
    private final Flow combined;

    public z_2(Flow flow, Flow flow2, Function3 transform) {
        this.combined = FlowKt.combine(flow, flow2, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
