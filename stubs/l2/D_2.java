// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow and stateIn make) under
// its R8 name. It is a real StateFlow, read-only over the one it wraps.
package l2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public class D_2<T> extends f_2.Wrapper implements StateFlow<T>, f_2<T> {
    private final StateFlow<T> flow;

    public D_2(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    protected Flow wrapped() {
        return flow;
    }
}
