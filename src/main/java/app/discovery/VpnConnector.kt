package app.discovery

import android.content.Context
import android.content.Intent
import ru.zenleren.android.vpn.VertexVpnService
import logging.LogRegistry

/**
 * Launches the foreground [VertexVpnService] with the current discovery + settings:
 * it assembles the csv broker list (moving the user's selected broker to the
 * front, or keeping SRV order for `auto`), exit address and client name, then
 * starts the service via `startForegroundService`.
 */
class VpnConnector(
    @JvmField val context: Context,
    val settings: DiscoverySettings,
) {
    /**
     * Connect through [brokers] (an SRV list already in fallback order). The
     * user's preferred broker (unless `auto`) is moved to the front, followed by
     * the rest.
     */
    suspend fun connect(brokers: List<String>) {
        val snap = settings.load()
        val ordered = brokers.toMutableList()
        val pref = snap.selectedBroker
        if (pref != "auto") {
            val idx = ordered.indexOf(pref)
            // Index 0 is already first and needs no move. For example, [a, b, c] with pref c
            // becomes [c, a, b].
            if (idx > 0) {
                ordered.add(0, ordered.removeAt(idx))
            } else if (idx < 0) {
                LogRegistry.FOREST.tag("vtx-ctl").warn("Saved broker $pref not in SRV list — using SRV order")
            }
        }
        // The service receives the whole fallback order as a single comma-separated extra.
        val csv = ordered.joinToString(",")

        val intent = Intent(context, VertexVpnService::class.java).apply {
            action = "ru.zenleren.android.vpn.action.CONNECT"
            putExtra("vtx.brokers.csv", csv)
            putExtra("vtx.name", snap.clientName)
            putExtra("vtx.exit", snap.selectedExit)
            putExtra("vtx.selectedBroker", pref)
            putExtra("vtx.splitTunnel", snap.splitTunnel)
            // A null or blank last good exit leaves the extra absent rather than empty.
            snap.lastGoodExit?.takeIf { it.isNotBlank() }?.let {
                putExtra("vtx.lastGoodExit", it)
            }
        }
        context.startForegroundService(intent)
    }
}
