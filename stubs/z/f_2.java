// Stand-in for TextSelectionHandle's restart lambda under its R8 name (compile only).
package z;

import kotlin.Unit;

public final class f_2 implements W1.e_2 {
    public f_2(boolean isStartHandle, K0.f_2 direction, K_2 manager, int changed) {
    }

    @Override
    public Object h(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
