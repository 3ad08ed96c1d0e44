package app.vpn3

import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

import kotlinx.serialization.json.Json

import kotlinx.coroutines.channels.ReceiveChannel

import ru.zenleren.android.core.protocol.AssignMessage
import ru.zenleren.android.core.protocol.JoinMessage

/** Retry join+assign loop: publish join -> wait up to 2s for an assign -> repeat; null once the scope is no longer active. */
class JoinRequester(
    private val tunnel: VpnConfig,
    private val topic: String,
    private val joinMessage: JoinMessage,
    private val responseSource: ReceiveChannel<AssignMessage>,
) {
    suspend fun run(): AssignMessage? {
        while (tunnel.scope.isActive) {
            val bytes = Json.encodeToString(JoinMessage.serializer(), joinMessage).toByteArray()
            tunnel.transport.publish(topic, bytes)
            // A timeout gives null and loops back to republish, so join is resent every 2 s until
            // an assign arrives.
            val assign = withTimeoutOrNull(2000L) { ResponseAwaiter(responseSource).run() } ?: continue
            return assign
        }
        // Reached only when the scope stops being active before any assign arrives.
        return null
    }
}
