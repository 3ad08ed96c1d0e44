/*
 * Immutable record of discovery settings: domain, client name, selected broker, selected exit,
 * split-tunnel flag, and the last exit that worked. equals, hashCode and toString all walk the
 * fields in the constructor's argument order, starting with domain. Only lastGoodExit may be null,
 * so it is the only field that needs null handling in those methods.
 */
package app.discovery;

import F0.j_2;
import kotlin.jvm.internal.Intrinsics;
import l.c_2;

public final class Snapshot {
    public final String clientName;
    public final String domain;
    /**
     * Nullable. equals compares it with areEqual, and hashCode counts null as 0.
     */
    public final String lastGoodExit;
    public final String selectedBroker;
    public final String selectedExit;
    public final boolean splitTunnel;

    /**
     * The argument order differs from the field order: domain comes before clientName.
     * lastGoodExit is the only argument not passed through Intrinsics.checkNotNullParameter, so it is
     * the one that may be null.
     */
    public Snapshot(String domain, String clientName, String selectedBroker, String selectedExit, boolean splitTunnel, String lastGoodExit) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(selectedBroker, "selectedBroker");
        Intrinsics.checkNotNullParameter(selectedExit, "selectedExit");
        this.domain = domain;
        this.clientName = clientName;
        this.selectedBroker = selectedBroker;
        this.selectedExit = selectedExit;
        this.splitTunnel = splitTunnel;
        this.lastGoodExit = lastGoodExit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // All six fields must match. A null lastGoodExit equals only another null.
        return Intrinsics.areEqual(this.domain, snapshot.domain) && Intrinsics.areEqual(this.clientName, snapshot.clientName) && Intrinsics.areEqual(this.selectedBroker, snapshot.selectedBroker) && Intrinsics.areEqual(this.selectedExit, snapshot.selectedExit) && this.splitTunnel == snapshot.splitTunnel && Intrinsics.areEqual(this.lastGoodExit, snapshot.lastGoodExit);
    }

    public final int hashCode() {
        // The four required strings fold with the multiply-by-31 pattern in the order domain,
        // clientName, selectedBroker, selectedExit. The running value times 31 then goes to c_2.d
        // together with splitTunnel.
        int hash = c_2.d((((this.domain.hashCode() * 31 + this.clientName.hashCode()) * 31 + this.selectedBroker.hashCode()) * 31 + this.selectedExit.hashCode()) * 31, 31, this.splitTunnel);
        String exit = this.lastGoodExit;
        // lastGoodExit is added last with no further multiply by 31, adding 0 when it is null.
        return hash + (exit == null ? 0 : exit.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Snapshot(domain=");
        sb.append(this.domain);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", selectedBroker=");
        sb.append(this.selectedBroker);
        sb.append(", selectedExit=");
        sb.append(this.selectedExit);
        sb.append(", splitTunnel=");
        sb.append(this.splitTunnel);
        sb.append(", lastGoodExit=");
        // j_2.n receives the builder, the possibly null lastGoodExit and the closing parenthesis.
        return j_2.n(sb, this.lastGoodExit, ")");
    }
}
