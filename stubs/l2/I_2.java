// Stand-in for kotlinx.coroutines.flow's StateFlowKt and ShareKt under their R8 name:
// c MutableStateFlow(value), m stateIn(scope, started, initialValue).
package l2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class I_2 {
    private I_2() {
    }

    public static <T> T_2<T> c(T value) {
        return new T_2<>(value);
    }

    public static <T> D_2<T> m(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return new D_2<>(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
