/*
 * Opens a TCP socket on the IO dispatcher and returns the connect time in whole milliseconds, then
 * closes the socket. Any exception, including a timeout, comes back as a failed Result.
 */
package app.net

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object TcpConnector {

    suspend fun connect(address: InetAddress, port: Int, timeoutMs: Long): Result<Int> {
        return withContext(Dispatchers.IO) {
            runCatching {
                Socket().use { socket ->
                    val started = System.nanoTime()
                    socket.connect(InetSocketAddress(address, port), timeoutMs.toInt())
                    ((System.nanoTime() - started) / 1_000_000L).toInt()
                }
            }
        }
    }
}
