// Stand-in for kotlin.jvm.internal.FunctionReference under its R8 name.
package X1;

import kotlin.jvm.internal.FunctionReference;

public abstract class g_2 extends FunctionReference {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
