/*
 * Connection state naming the broker being connected to; two instances are equal exactly when
 * their broker strings are equal.
 */
package mqtt;

import kotlin.jvm.internal.Intrinsics;

/** Connection state: connecting to {@link #broker}. */
public final class Connecting implements ConnectionState {
    public final String broker;

    public Connecting(String broker) {
        this.broker = broker;
    }

    @Override
    public final String toString() {
        return "Connecting(broker=" + broker + ")";
    }

    @Override
    public final int hashCode() {
        // A null broker throws NullPointerException here, while equals compares it null-safely.
        return broker.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Connecting)) return false;
        Connecting copy = (Connecting) other;
        if (!Intrinsics.areEqual(broker, copy.broker)) return false;
        return true;
    }
}
