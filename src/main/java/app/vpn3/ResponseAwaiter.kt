package app.vpn3

import kotlinx.coroutines.channels.ReceiveChannel
import ru.zenleren.android.core.protocol.AssignMessage

/** Waits for the next response from the ResponseSource. */
class ResponseAwaiter(
    private val source: ReceiveChannel<AssignMessage>,
) {
    /**
     * Suspends for as long as source.receive() does; callers bound it with a timeout.
     */
    suspend fun run() = source.receive()
}
