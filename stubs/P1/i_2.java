// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: q() is create(),
// s() is invokeSuspend().
package P1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements N1.d_2 {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract N1.d_2 q(N1.d_2 completion, Object value);

    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q((N1.d_2) N1.d_2.adapt(completion), value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return q((N1.d_2) N1.d_2.adapt(completion), null);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
