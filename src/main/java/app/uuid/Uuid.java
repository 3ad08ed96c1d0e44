/*
 * Holds a 128-bit identifier as two final longs, compares them by value and prints them as a
 * 36-character ASCII string with four dashes, and NIL is the all-zero instance.
 */
package app.uuid;

import kotlin.text.Charsets;
import app.vpn2.VpnUtils;
import java.io.Serializable;

public final class Uuid implements Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    public static final Uuid NIL = new Uuid(0, 0);

    public Uuid(long msb, long lsb) {
        this.mostSigBits = msb;
        this.leastSigBits = lsb;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            equals = true;
        } else if (!(obj instanceof Uuid)) {
            equals = false;
        } else {
            Uuid other = (Uuid) obj;
            if (this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits) {
                equals = true;
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // The halves are XORed and then the top and bottom 32 bits are folded together: msb 1L <<
        // 32 with lsb 1 gives 0x100000001, which folds to 1 ^ 1 = 0. The cast keeps the original
        // high bits, so the sign-extending shift changes nothing.
        long hilo = this.mostSigBits ^ this.leastSigBits;
        return ((int) (hilo >> 32)) ^ ((int) hilo);
    }

    // 36-character form with dashes at positions 8, 13, 18 and 23.
    @Override
    public final String toString() {
        // The segments between the dashes are 0–7, 9–12, 14–17, 19–22 and 24–35, and each
        // writeShortsToBytes call starts at one of them with a count of half its width.
        byte[] buffer = new byte[36];
        long leastLow = this.leastSigBits;
        VpnUtils.writeShortsToBytes(leastLow, buffer, 24, 6);
        buffer[23] = '-';
        long leastHigh = this.leastSigBits >>> 48;
        VpnUtils.writeShortsToBytes(leastHigh, buffer, 19, 2);
        buffer[18] = '-';
        long mostLow = this.mostSigBits;
        VpnUtils.writeShortsToBytes(mostLow, buffer, 14, 2);
        buffer[13] = '-';
        long mostHigh = this.mostSigBits >>> 16;
        VpnUtils.writeShortsToBytes(mostHigh, buffer, 9, 2);
        buffer[8] = '-';
        long time = this.mostSigBits >>> 32;
        VpnUtils.writeShortsToBytes(time, buffer, 0, 4);
        return new String(buffer, Charsets.US_ASCII);
    }
}
