/*
 * Four-argument function object that builds a Rates. The first two arguments may be any Number and
 * are widened with doubleValue, so a Long 2048 becomes 2048.0. The third may be null, and the
 * fourth is never read.
 */
package app.connect.state;

public final class RatesConstructorRef extends kotlin.jvm.internal.AdaptedFunctionReference implements W1.g_2 {
    public static final RatesConstructorRef INSTANCE = new RatesConstructorRef(4, Rates.class, "<init>(DDLjava/lang/Integer;)V");

    public RatesConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    @Override
    public final Object o(Object p1, Object p2, Object p3, Object p4) {
        return new Rates(((Number)p1).doubleValue(), ((Number)p2).doubleValue(), (Integer)p3);
    }
}
