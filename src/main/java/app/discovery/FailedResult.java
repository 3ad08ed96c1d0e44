/*
 * Result variant that carries a failure message. It implements UpdateResult and compares by
 * message alone.
 */
package app.discovery;

import F0.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements UpdateResult {
    /**
     * hashCode calls message.hashCode() directly, so hashing needs a non-null message.
     */
    public final String message;

    public FailedResult(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((FailedResult) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return j_2.n(new StringBuilder("Failed(message="), this.message, ")");
    }
}
