// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: q() is create(),
// s() is invokeSuspend(). Built as SuspendLambda is (ContinuationImpl + FunctionBase +
// SuspendFunction) but with a raw FunctionBase, so Java subclasses can also implement the raw W1
// function types.
package P1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction, N1.d_2 {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }

    /** create(value, completion); as in kotlin, a lambda that is never created anew need not have it. */
    public N1.d_2 q(N1.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Calls invokeSuspend(), so a class that implements either one works. */
    public Object s(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q((N1.d_2) N1.d_2.adapt(completion), i2.A.adapt(value));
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
