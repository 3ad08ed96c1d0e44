/*
 * Holds an i2.l_2 and passes each a(segment, index) call straight to it.
 */
package k2;

import i2.z0_2;

public final class u_2 implements z0_2 {
    public final i2.l_2 a;

    public u_2(i2.l_2 continuation) {
        this.a = continuation;
    }

    @Override
    public final void a(n2.s_2 segment, int index) {
        a.a(segment, index);
    }
}
