package app.vpn3

import kotlinx.coroutines.isActive

/** Poll transport.isConnected until true or the scope is no longer active. */
class MqttReadyWaiter(
    private val tunnel: VpnConfig,
) {
    suspend fun run(): Boolean {
        while (tunnel.scope.isActive) {
            if (tunnel.transport.isConnected) return true
            // Polls every 50 ms; false only once the scope is no longer active.
            kotlinx.coroutines.delay(50L)
        }
        return false
    }
}
