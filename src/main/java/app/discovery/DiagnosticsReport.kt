package app.discovery

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import androidx.core.content.FileProvider
import app.diagnostics.BatteryState
import app.diagnostics.MemoryState
import app.diagnostics.PluggedType
import app.storage.IdentityStore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Builds a diagnostics bundle.
 *
 * The report surfaces device/app metadata, a point-in-time memory and battery
 * snapshot and the identity pubkey — never the private key. The report text is
 * zipped together with the app log files for sharing; it carries no secrets.
 */
class DiagnosticsReport(
    @JvmField val context: Context,
    val identityStore: IdentityStore,
    val settings: DiscoverySettings,
) {

    /**
     * Build the diagnostics report as a single human-readable string. Reads the
     * identity pubkey, current settings, and live memory and battery snapshots.
     */
    suspend fun buildReport(): String {
        // Each load is wrapped in runCatching so a failing identity or settings read prints
        // "<unavailable>" instead of aborting the whole report.
        val pubkey = runCatching { identityStore.loadIdentity().publicKeyHex() }.getOrNull()
        val snap = runCatching { settings.load() }.getOrNull()
        // Memory and battery are sampled once, before the text is built, so every line of those
        // sections comes from the same snapshot.
        val memory = readMemoryState()
        val battery = readBatteryState()

        return buildString {
            appendLine("Vertex Android — Diagnostics")
            appendLine("Generated: ${Date()}")
            appendLine()
            appendLine("App")
            appendLine("  versionName=2.14.0")
            appendLine("  versionCode=21400")
            appendLine("  applicationId=ru.zenleren")
            appendLine("  build=release")
            appendLine()
            appendLine("Device")
            appendLine("  manufacturer=${Build.MANUFACTURER}")
            appendLine("  model=${Build.MODEL}")
            appendLine("  device=${Build.DEVICE}")
            appendLine("  android=${Build.VERSION.RELEASE} (sdk=${Build.VERSION.SDK_INT})")
            appendLine()
            appendLine("Identity")
            appendLine("  pubkey=${pubkey ?: "<unavailable>"}")
            appendLine()
            appendLine("Settings (no secrets)")
            if (snap != null) {
                appendLine("  domain=${snap.domain}")
                appendLine("  clientName=${snap.clientName}")
                appendLine("  selectedBroker=${snap.selectedBroker}")
                appendLine("  selectedExit=${snap.selectedExit}")
                appendLine("  splitTunnel=${snap.splitTunnel}")
            } else {
                appendLine("  <unavailable>")
            }
            appendLine()
            appendLine("Memory")
            // Units differ by source: Runtime and native-heap figures are bytes, while
            // Debug.MemoryInfo values are kilobytes.
            appendLine("  javaHeapUsed=${memory.javaHeapUsed} bytes")
            appendLine("  javaHeapMax=${memory.javaHeapMax} bytes")
            appendLine("  nativeHeapUsed=${memory.nativeHeapUsed} bytes")
            appendLine("  totalPss=${memory.totalPss} KB")
            appendLine("  privateDirty=${memory.privateDirty} KB")
            appendLine("  systemLowMemory=${memory.systemLowMemory}")
            appendLine()
            appendLine("Battery")
            appendLine("  levelPercent=${battery.levelPercent}")
            appendLine("  charging=${battery.charging}")
            appendLine("  plugged=${battery.plugged}")
        }
    }

    fun readMemoryState(): MemoryState {
        val runtime = Runtime.getRuntime()
        // Used heap is the currently allocated heap minus its free part. For example, totalMemory
        // 64 MB with 20 MB free gives 44 MB. maxMemory is the ceiling the heap may grow to.
        val javaHeapUsed = runtime.totalMemory() - runtime.freeMemory()
        val javaHeapMax = runtime.maxMemory()
        val nativeHeapUsed = Debug.getNativeHeapAllocatedSize()

        val memInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memInfo)
        val totalPss = memInfo.totalPss
        // Dirty pages private to this process.
        val privateDirty = memInfo.totalPrivateDirty

        val info = ActivityManager.MemoryInfo()
        // If the service lookup fails, info keeps its defaults, so systemLowMemory reads false.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.getMemoryInfo(info)
        val systemLowMemory = info.lowMemory

        return MemoryState(
            javaHeapUsed = javaHeapUsed,
            javaHeapMax = javaHeapMax,
            nativeHeapUsed = nativeHeapUsed,
            totalPss = totalPss,
            privateDirty = privateDirty,
            systemLowMemory = systemLowMemory,
        )
    }

    fun readBatteryState(): BatteryState {
        // A null receiver returns the sticky battery intent without registering anything. If there
        // is none, the result is level -1, not charging, NONE.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return BatteryState(levelPercent = -1, charging = false, plugged = PluggedType.NONE)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // For example, level 150 on scale 200 gives 75. A missing or negative extra gives -1, and
        // scale > 0 prevents division by zero.
        val levelPercent = if (level >= 0 && scale > 0) (level * 100) / scale else -1
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery is reported as charging too.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL
        val pluggedRaw = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val plugged = when (pluggedRaw) {
            BatteryManager.BATTERY_PLUGGED_AC -> PluggedType.AC
            BatteryManager.BATTERY_PLUGGED_USB -> PluggedType.USB
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> PluggedType.WIRELESS
            // 0 means unplugged. A missing extra (-1) or any other value maps to OTHER.
            0 -> PluggedType.NONE
            else -> PluggedType.OTHER
        }
        return BatteryState(levelPercent = levelPercent, charging = charging, plugged = plugged)
    }

    /**
     * Zip the diagnostics report together with the app log files into a bundle
     * inside the app cache directory and return a content:// URI suitable for an
     * ACTION_SEND share sheet.
     *
     * Before writing a new bundle, all but the newest existing bundle are deleted
     * so diagnostics don't pile up in cacheDir across share attempts. Returns null
     * on any error.
     */
    suspend fun writeReportZip(): Uri? {
        val diagDir = File(context.cacheDir, "diagnostics").apply { mkdirs() }
        // Keep the most recent bundle, delete the rest up front.
        diagDir.listFiles()
            ?.sortedByDescending { it.lastModified() }
            ?.drop(1)
            ?.forEach { it.delete() }
        // The stamp has one-second resolution, so two bundles written in the same second share a
        // name and the later one overwrites the earlier. Locale.US keeps the digits ASCII.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        val out = File(diagDir, "vertex-diagnostics-$stamp.zip")
        // Because pruning runs first, at most the previous newest bundle and this one remain after
        // a successful write.
        val reportText = buildReport()
        return try {
            ZipOutputStream(FileOutputStream(out)).use { zip ->
                zip.putNextEntry(ZipEntry("summary.txt"))
                zip.write(reportText.toByteArray(Charsets.UTF_8))
                zip.closeEntry()

                // Log entries are sorted by name for a stable order. A missing logs directory
                // makes listFiles return null, leaving only summary.txt.
                val logsDir = File(context.filesDir, "logs")
                logsDir.listFiles()
                    ?.sortedBy { it.name }
                    ?.forEach { log ->
                        zip.putNextEntry(ZipEntry("logs/${log.name}"))
                        // copyTo writes into the current entry without closing the zip stream.
                        log.inputStream().use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
            }
            FileProvider.d(context, out)
        } catch (_: Throwable) {
            // Any Throwable while zipping yields null. The file created here is not deleted on
            // that path.
            null
        }
    }
}
