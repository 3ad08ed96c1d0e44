// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name whose create
// takes (completion, value); it is a P1.i_2, whose q hands on to that create.
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends P1.i_2 {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public N1.d_2 q(N1.d_2 completion, Object value) {
        return (N1.d_2) create(completion, value);
    }
}
