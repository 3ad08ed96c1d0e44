// Stand-in for kotlin.jvm.functions.Function3 under its R8 name; f() is invoke().
package W1;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    /** Calls invoke(), so a class that implements either one works. */
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, N1.d_2.adapt(p3));
    }
}
