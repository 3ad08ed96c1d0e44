// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its R8 name, merged by R8 with the
// app's no-argument method references (kind tells them apart): a() calls the named method on the
// receiver.
package X;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

public final class e_2 extends kotlin.jvm.internal.FunctionReference implements W1.a_2 {
    public final int kind;

    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        try {
            getBoundReceiver().getClass().getMethod(getName()).invoke(getBoundReceiver());
        } catch (InvocationTargetException e) {
            // The method's own failure reaches the caller unwrapped where Java allows it.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
