/*
 * Wraps tunnel.start() in a suspendable run() with no extra handling.
 */
package app.vpn3

/** Run tunnel.start(). */
class TunnelStarter(
    private val tunnel: VpnConfig,
) {
    suspend fun run() {
        tunnel.start()
    }
}
