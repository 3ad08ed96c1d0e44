/*
 * Immutable snapshot of memory, battery and log tail for the diagnostics screen, built by
 * LogTailLoader and seeded as (null, null, "") in DiagnosticsViewModel. Memory and battery may be
 * null, while logTail must not be.
 */
package app.connect.state;

import kotlin.jvm.internal.Intrinsics;

import app.diagnostics.BatteryState;
import app.diagnostics.MemoryState;

public final class DiagnosticsState {
    public final MemoryState memory;
    public final BatteryState battery;
    public final String logTail;   // end of the current log file

    public DiagnosticsState(MemoryState memory, BatteryState battery, String logTail) {
        // Memory and battery are left unchecked so the seed state can pass null for both readings.
        Intrinsics.checkNotNullParameter(logTail, "logTail");
        this.memory  = memory;
        this.battery = battery;
        this.logTail = logTail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiagnosticsState)) return false;
        DiagnosticsState that = (DiagnosticsState) other;
        if (!Intrinsics.areEqual(memory,  that.memory))  return false;
        if (!Intrinsics.areEqual(battery, that.battery)) return false;
        if (!Intrinsics.areEqual(logTail, that.logTail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reading contributes 0, so the seed state (null, null, "") hashes to 0; otherwise
        // the three fields are folded in order with multiplier 31.
        int h = memory  == null ? 0 : memory.hashCode();
        h = h * 31 + (battery == null ? 0 : battery.hashCode());
        h = h * 31 + logTail.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DiagnosticsUi").append("(");
        sb.append("memory=").append(memory).append(", ");
        sb.append("battery=").append(battery).append(", ");
        sb.append("logTail=").append(logTail);
        sb.append(")");
        return sb.toString();
    }
}
