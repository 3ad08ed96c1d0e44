/*
 * Connect result for a link that dropped: an optional cause, whether the link is judged dead, and
 * an optional CONNACK reason code. Equality and hashing cover all three fields.
 */
package mqtt;

import kotlin.jvm.internal.Intrinsics;

/** The live link dropped. */
public final class Disconnected implements ConnectResult {
    public final Throwable cause;
    public final boolean   linkDead;
    public final Integer   connackReason;

    public Disconnected(Throwable cause, boolean linkDead, Integer connackReason) {
        this.cause = cause;
        this.linkDead = linkDead;
        this.connackReason = connackReason;
    }

    @Override
    public final String toString() {
        return "Disconnected(cause=" + cause + ", linkDead=" + linkDead + ", connackReason=" + connackReason + ")";
    }

    @Override
    public final int hashCode() {
        // A null cause and a null reason each hash as 0, mixed in with multiplier 31.
        int result = cause == null ? 0 : cause.hashCode();
        result = result * 31 + Boolean.hashCode(linkDead);
        return result * 31 + (connackReason == null ? 0 : connackReason.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Disconnected)) return false;
        Disconnected copy = (Disconnected) other;
        // Throwable does not override equals, so causes match only when they are the same
        // exception object.
        if (!Intrinsics.areEqual(cause, copy.cause)) return false;
        if (linkDead != copy.linkDead) return false;
        if (!Intrinsics.areEqual(connackReason, copy.connackReason)) return false;
        return true;
    }
}
