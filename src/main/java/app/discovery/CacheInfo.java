/*
 * Immutable value that describes a cached data set: its line count, byte size, an optional
 * last-update time in epoch milliseconds, and whether it came from the bundled copy or from an
 * update. equals and hashCode use all four fields, so two infos are equal only when every field
 * matches.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;
import l.c_2;

public final class CacheInfo {
    public final int lineCount;
    public final long sizeBytes;
    /**
     * Nullable. equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Long updatedAtEpochMs;
    public final InfoSource source;

    public CacheInfo(int lineCount, long sizeBytes, Long updatedAtEpochMs, InfoSource infoSource) {
        this.lineCount = lineCount;
        this.sizeBytes = sizeBytes;
        this.updatedAtEpochMs = updatedAtEpochMs;
        this.source = infoSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheInfo)) {
            return false;
        }
        CacheInfo cacheInfo = (CacheInfo) obj;
        return this.lineCount == cacheInfo.lineCount && this.sizeBytes == cacheInfo.sizeBytes && Intrinsics.areEqual(this.updatedAtEpochMs, cacheInfo.updatedAtEpochMs) && this.source == cacheInfo.source;
    }

    public final int hashCode() {
        int hashCode = c_2.c(Integer.hashCode(this.lineCount) * 31, 31, this.sizeBytes);
        Long updated = this.updatedAtEpochMs;
        // The update time adds 0 when null, and source is added last with no further multiply by
        // 31.
        return this.source.hashCode() + ((hashCode + (updated == null ? 0 : updated.hashCode())) * 31);
    }

    public final String toString() {
        return "Info(lineCount=" + this.lineCount + ", sizeBytes=" + this.sizeBytes + ", updatedAtEpochMs=" + this.updatedAtEpochMs + ", source=" + this.source + ")";
    }
}
