package app.vpn3

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlinx.serialization.json.Json

import ru.zenleren.android.core.protocol.JoinMessage

/**
 * Send join every 60s while the scope is active.
 * The message is encoded once and the same bytes are re-published.
 */
class PeriodicJoinSender(
    private val joinMessage: JoinMessage,
    private val tunnel: VpnConfig,
    private val topic: String,
) {
    suspend fun run() = coroutineScope {
        val bytes = Json.encodeToString(JoinMessage.serializer(), joinMessage).toByteArray()
        // Uses this coroutineScope's isActive, so cancelling the caller ends the loop.
        while (isActive) {
            // Delay comes first, so the first publish happens 60 s after run starts.
            delay(60_000L)
            tunnel.transport.publish(topic, bytes)
        }
    }
}
