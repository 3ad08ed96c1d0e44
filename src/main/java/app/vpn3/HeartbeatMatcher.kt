package app.vpn3

import kotlinx.coroutines.channels.ReceiveChannel

import kotlinx.coroutines.isActive

import ru.zenleren.android.core.protocol.DiscoveryHeartbeat

/** Wait for a heartbeat from the expected device that carries a dhPubkey; null once the scope is no longer active. */
class HeartbeatMatcher(
    private val tunnel: VpnConfig,
    private val source: ReceiveChannel<DiscoveryHeartbeat>,
    private val expectedDeviceId: String,
) {
    suspend fun run(): DiscoveryHeartbeat? {
        if (!tunnel.scope.isActive) return null
        var hb = source.receive()
        // Heartbeats from other devices, or with a null or empty dhPubkey, are dropped.
        while (hb.dhPubkey.isNullOrEmpty() || hb.id != expectedDeviceId) {
            // Checked only between receives; a receive that never returns still holds this loop.
            if (!tunnel.scope.isActive) return null
            hb = source.receive()
        }
        return hb
    }
}
