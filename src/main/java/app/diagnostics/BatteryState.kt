package app.diagnostics

/** DiagnosticsReport.readBatteryState(); levelPercent is -1 when unknown. */
data class BatteryState(
    @JvmField val levelPercent: Int,
    @JvmField val charging: Boolean,
    @JvmField val plugged: PluggedType,
)
