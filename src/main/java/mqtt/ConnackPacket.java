/*
 * Holds the three values read from a CONNACK: the session-present flag, the reason code and an
 * optional server keep-alive. Equality and hashing cover all three fields.
 */
package mqtt;

import kotlin.jvm.internal.Intrinsics;

/** Parsed CONNACK. */
public final class ConnackPacket {
    public final boolean sessionPresent;
    public final int     reasonCode;
    /**
     * Null when no server keep-alive is present; hashCode and equals both handle the null.
     */
    public final Integer serverKeepAlive;

    public ConnackPacket(boolean sessionPresent, int reasonCode, Integer serverKeepAlive) {
        this.sessionPresent = sessionPresent;
        this.reasonCode = reasonCode;
        this.serverKeepAlive = serverKeepAlive;
    }

    @Override
    public final String toString() {
        return "ConnackPacket(sessionPresent=" + sessionPresent + ", reasonCode=" + reasonCode + ", serverKeepAlive=" + serverKeepAlive + ")";
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(sessionPresent);
        // Folds the fields with multiplier 31, and a null keep-alive counts as 0; for example,
        // false (Boolean hash 1237), reason 0 and null keep-alive give (1237*31+0)*31+0 = 1188757.
        return (result * 31 + reasonCode) * 31 + (serverKeepAlive == null ? 0 : serverKeepAlive.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnackPacket)) return false;
        ConnackPacket copy = (ConnackPacket) other;
        if (sessionPresent != copy.sessionPresent) return false;
        if (reasonCode != copy.reasonCode) return false;
        // Null-safe comparison, so two packets that both lack a keep-alive are equal.
        if (!Intrinsics.areEqual(serverKeepAlive, copy.serverKeepAlive)) return false;
        return true;
    }
}
