// Stand-in for kotlin.jvm.functions.Function1 under its R8 name; j() is invoke().
package W1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    /** Calls invoke(), so a class that implements either one works. */
    default Object j(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return j(N1.d_2.adapt(p1));
    }
}
