/*
 * Four-argument function object that builds a Misc from a domain first, the resolving flag second
 * and the map third, and never reads the fourth argument.
 */
package app.connect.state;

import java.util.Map;

public final class MiscConstructorRef extends kotlin.jvm.internal.AdaptedFunctionReference implements W1.g_2 {
    public static final MiscConstructorRef INSTANCE = new MiscConstructorRef(4, Misc.class, "<init>(Ljava/lang/String;ZLjava/util/Map;)V");

    public MiscConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    @Override
    public final Object o(Object p1, Object p2, Object p3, Object p4) {
        // The flag is unboxed, so a null second argument throws NullPointerException, and a wrong
        // type throws ClassCastException.
        return new Misc((String)p1, (Map)p3, ((Boolean)p2).booleanValue());
    }
}
