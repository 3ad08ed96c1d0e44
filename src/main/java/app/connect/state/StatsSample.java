/*
 * Immutable reading of upload and download byte counts at a millisecond timestamp.
 */
package app.connect.state;

public final class StatsSample {
    public final long epochMs;
    public final long uploadBytes;
    public final long downloadBytes;

    public StatsSample(long epochMs, long uploadBytes, long downloadBytes) {
        this.epochMs = epochMs;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
    }

    /**
     * Compares all three longs exactly, so two samples with equal counts but different timestamps
     * are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatsSample)) {
            return false;
        } else {
            StatsSample that = (StatsSample) other;
            if (this.epochMs != that.epochMs) {
                return false;
            } else if (this.uploadBytes != that.uploadBytes) {
                return false;
            } else {
                return this.downloadBytes == that.downloadBytes;
            }
        }
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so 1L<<32 hashes to 1, before the
     * usual 31-based combination.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.epochMs);
        result = result * 31 + Long.hashCode(this.uploadBytes);
        return result * 31 + Long.hashCode(this.downloadBytes);
    }

    @Override
    public final String toString() {
        return "StatsSample(epochMs=" + this.epochMs + ", up=" + this.uploadBytes + ", down=" + this.downloadBytes + ")";
    }
}
