// Stand-in for kotlin.jvm.functions.Function4 under its R8 name; o() is invoke().
package W1;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object o(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return o(p1, p2, p3, N1.d_2.adapt(p4));
    }
}
