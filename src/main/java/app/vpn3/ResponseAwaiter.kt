package app.vpn3

import app.waiter.ResponseSource

/** Waits for the next response from the ResponseSource. */
class ResponseAwaiter(
    private val source: ResponseSource,
) {
    /**
     * Suspends for as long as source.receive() does; callers bound it with a timeout.
     */
    suspend fun run() = source.receive()
}
