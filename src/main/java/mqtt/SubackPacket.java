/*
 * Holds a parsed SUBACK: the packet id and the list of reason codes, with equality over both
 * fields.
 */
package mqtt;

import java.util.ArrayList;

/** Parsed SUBACK. */
public final class SubackPacket {
    public final int                 packetId;
    /**
     * The list is kept as passed rather than copied, so later changes to it change equals and
     * hashCode results.
     */
    public final ArrayList<Integer>  reasonCodes;

    public SubackPacket(int packetId, ArrayList<Integer> reasonCodes) {
        this.packetId = packetId;
        this.reasonCodes = reasonCodes;
    }

    @Override
    public final String toString() {
        return "SubackPacket(packetId=" + packetId + ", reasonCodes=" + reasonCodes + ")";
    }

    @Override
    public final int hashCode() {
        // For example, packet id 7 with an empty list (hash 1) gives 7*31+1 = 218.
        return packetId * 31 + reasonCodes.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubackPacket)) return false;
        SubackPacket copy = (SubackPacket) other;
        if (packetId != copy.packetId) return false;
        if (!reasonCodes.equals(copy.reasonCodes)) return false;
        return true;
    }
}
