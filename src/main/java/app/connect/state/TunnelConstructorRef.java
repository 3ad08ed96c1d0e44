/*
 * Three-argument function object that builds a Tunnel from its first two arguments, status then
 * stats, and never reads the third.
 */
package app.connect.state;

import ru.zenleren.android.core.ipc.ConnectionStatus;
import ru.zenleren.android.core.ipc.TunnelStats;

public final class TunnelConstructorRef extends kotlin.jvm.internal.AdaptedFunctionReference implements W1.f_2 {
    public static final TunnelConstructorRef INSTANCE = new TunnelConstructorRef(3, Tunnel.class,
            "<init>(Lru/zenleren/android/core/ipc/ConnectionStatus;Lru/zenleren/android/core/ipc/TunnelStats;)V");

    public TunnelConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    /**
     * The casts are unchecked, so a wrong type throws ClassCastException and a null reaches the
     * Tunnel constructor's null check.
     */
    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        return new Tunnel((ConnectionStatus)p1, (TunnelStats)p2);
    }
}
