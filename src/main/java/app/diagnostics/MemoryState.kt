package app.diagnostics

/** DiagnosticsReport.readMemoryState(): heap figures in bytes, PSS and dirty pages in KB. */
data class MemoryState(
    @JvmField val javaHeapUsed: Long,
    @JvmField val javaHeapMax: Long,
    @JvmField val nativeHeapUsed: Long,
    @JvmField val totalPss: Int,
    @JvmField val privateDirty: Int,
    @JvmField val systemLowMemory: Boolean,
)
