// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its R8 name.
package X1;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class n_2 extends PropertyReference1Impl implements d2.d_2 {
    public n_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
