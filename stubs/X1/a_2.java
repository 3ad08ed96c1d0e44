// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under its R8 name (constructor
// references: the name is "<init>").
package X1;

import kotlin.jvm.internal.AdaptedFunctionReference;

public abstract class a_2 extends AdaptedFunctionReference {
    public a_2(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }
}
