// Stand-in for kotlin.jvm.functions.Function5 under its R8 name; b() is invoke().
package W1;

import java.io.Serializable;

public interface h_2 extends kotlin.jvm.functions.Function5 {
    Object b(Object p1, Object p2, Object p3, Object p4, Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return b(p1, p2, p3, p4, (Serializable) N1.d_2.adapt(p5));
    }
}
