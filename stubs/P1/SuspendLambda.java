// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a half-readable name: a P1.i_2
// whose create is q(N1.Continuation, Object).
package P1;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 implements N1.Continuation {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract N1.Continuation q(N1.Continuation completion, Object value);

    @Override
    public N1.d_2 q(N1.d_2 completion, Object value) {
        return q(N1.Continuation.adapt(completion), value);
    }
}
