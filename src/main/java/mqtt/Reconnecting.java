/*
 * Connection state for a reconnect to a broker, with its attempt number; two instances are equal
 * only when both fields match.
 */
package mqtt;

import kotlin.jvm.internal.Intrinsics;

/** Connection state: reconnecting to {@link #broker}; {@link #attempt} counts the attempts. */
public final class Reconnecting implements ConnectionState {
    public final String broker;
    public final int    attempt;

    /**
     * The forced reconnect in ConnectionTask builds this with attempt 0.
     */
    public Reconnecting(String broker, int attempt) {
        this.broker = broker;
        this.attempt = attempt;
    }

    @Override
    public final String toString() {
        return "Reconnecting(broker=" + broker + ", attempt=" + attempt + ")";
    }

    @Override
    public final int hashCode() {
        // Integer hashCode is the value itself, so broker hash h with attempt 2 gives h*31+2.
        return broker.hashCode() * 31 + ((Integer) attempt).hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reconnecting)) return false;
        Reconnecting copy = (Reconnecting) other;
        if (!Intrinsics.areEqual(broker, copy.broker)) return false;
        if (attempt != copy.attempt) return false;
        return true;
    }
}
