// Stand-in for kotlinx.coroutines.flow.Flow under its R8 name.
package l2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2<T> extends Flow<T> {

    /** A flow made by Kotlin code, seen as this type where Java code keeps it as one. */
    static <T> f_2<T> adapt(Flow<T> flow) {
        return flow instanceof f_2 ? (f_2<T>) flow : flow::collect;
    }

    /**
     * Base of T_2 and D_2: collect hands on to the flow they wrap. javac takes no generic Java
     * override of SharedFlow.collect, so it is raw and sits outside the Flow types; Kotlin then
     * still calls the typed interface member.
     */
    abstract class Wrapper {
        protected abstract Flow wrapped();

        public Object collect(FlowCollector collector, Continuation continuation) {
            return wrapped().collect(collector, continuation);
        }
    }
}
