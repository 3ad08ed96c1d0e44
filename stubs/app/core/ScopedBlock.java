// Stand-in for the R8-merged collector lambda ScopedRunner.kt binds to a scope (kind 1); compile
// only: nothing in the app runs ScopedRunner.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedBlock implements FlowCollector {
    public final int kind;
    public final FlowOwner owner;
    public final i2.A scope;

    public ScopedBlock(int kind, FlowOwner owner, i2.A scope) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
