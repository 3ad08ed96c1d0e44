// Stand-in for kotlin.jvm.functions.Function2 under its R8 name; h() is invoke().
package W1;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    /** Calls invoke(), so a class that implements either one works. */
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(i2.A.adapt(p1), N1.d_2.adapt(p2));
    }
}
