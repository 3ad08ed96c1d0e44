// Stand-in for the selection handle's pointer-input lambda under its R8 name (compile only).
package z;

import kotlin.Unit;

public final class M_2 implements W1.e_2 {
    public M_2(v.b0_2 observer, N1.d_2 completion) {
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
