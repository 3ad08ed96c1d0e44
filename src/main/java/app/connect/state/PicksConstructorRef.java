/*
 * Five-argument function object that builds a Picks from its first four arguments in constructor
 * order (brokers, exits, selected broker, selected exit) and ignores the fifth.
 */
package app.connect.state;

import java.io.Serializable;
import java.util.List;

public final class PicksConstructorRef extends kotlin.jvm.internal.AdaptedFunctionReference implements W1.h_2 {
    public static final PicksConstructorRef INSTANCE = new PicksConstructorRef(5, Picks.class,
            "<init>(Ljava/util/List;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;)V");

    public PicksConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    /**
     * The casts are unchecked, so a wrong type throws ClassCastException, and a null selection
     * reaches the Picks constructor, which rejects it.
     */
    @Override
    public final Object b(Object p1, Object p2, Object p3, Object p4, Serializable p5) {
        return new Picks((List)p1, (List)p2, (String)p3, (String)p4);
    }
}
