/*
 * Measures how reachable a list of hosts is and collects the results into a Report. Each host is
 * resolved under a time limit, with IPv4 addresses listed first. TCP connections to port 443 are
 * then tried across those addresses. connectAny drives resolveHosts and connectRoundRobin, passing
 * in the system resolver and TcpConnector. The formatting helpers render timings as host:ms, using
 * -1 where a host has none.
 */
package app.net

import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal object HostResolver {

    /**
     * Lookups run in this scope, so a timed-out lookup can be cancelled without cancelling the
     * caller. SupervisorJob keeps one failed lookup from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun connectAny(hosts: List<String>): Report {
        if (hosts.isEmpty()) {
            return Report(emptyList(), emptyMap(), emptyMap(), emptySet(), emptyList())
        }

        // Both limits are constants clamped to 0..60000 ms: 1500 ms per lookup, and 5000 ms shared
        // by all connection attempts to one host.
        val dnsT = 1500L.coerceIn(0L, 60_000L)
        val connT = 5000L.coerceIn(0L, 60_000L)

        return withContext(Dispatchers.IO) {
            val ipsByHost = LinkedHashMap<String, List<String>>(hosts.size)
            val rtt = LinkedHashMap<String, Int>(hosts.size)
            val dnsFailed = LinkedHashSet<String>()
            val tcpFailed = ArrayList<String>()

            for (host in hosts) {
                val ips = resolveHosts(host, dnsT, ::systemResolve)

                // A host with no addresses is only added to dnsFailed and gets no entry in
                // ipsByHost or rtt.
                if (ips.isNullOrEmpty()) {
                    dnsFailed += host
                    continue
                }
                ipsByHost[host] = ips

                val bestHostMs = connectRoundRobin(ips, 443, connT, ::tcpConnect)
                if (bestHostMs != null) {
                    rtt[host] = bestHostMs
                } else {
                    tcpFailed += host
                }
            }

            Report(hosts, ipsByHost, rtt, dnsFailed, tcpFailed)
        }
    }

    suspend fun resolveHosts(
        host: String,
        timeoutMs: Long,
        resolver: suspend (String) -> List<String>?,
    ): List<String>? {
        val deferred = scope.async { resolver(host) }
        try {
            val list = withTimeoutOrNull(timeoutMs.coerceIn(0L, 60_000L)) { deferred.await() }
            if (list.isNullOrEmpty()) return null
            // IPv4 addresses first, then all others
            val (ipv4, other) = list.distinct().partition(::isIpv4)
            return ipv4 + other
        } finally {
            if (!deferred.isCompleted) {
                deferred.cancel()
            }
        }
    }

    suspend fun connectRoundRobin(
        ips: List<String>,
        port: Int,
        timeoutMs: Long,
        connectFn: suspend (String, Int, Long) -> Int?,
    ): Int? {
        if (ips.isEmpty()) return null

        // A single deadline covers all three attempts. With 5000 ms it lies 5e9 ns ahead, and each
        // attempt gets only the milliseconds still left.
        val deadlineNs = System.nanoTime() + timeoutMs.coerceIn(0L, 60_000L) * 1_000_000L
        var ipIndex = 0
        var connectedMs: Int? = null

        repeat(3) {
            val leftNs = deadlineNs - System.nanoTime()
            val left = leftNs / 1_000_000L
            // When time runs out, the best time found so far is returned, or null if none.
            if (left <= 0L) return connectedMs

            val rttMs = connectFn(ips[ipIndex], port, left)
            if (rttMs != null) {
                // After a success the same address is tried again and the smaller time is kept.
                // After a failure the next address is used, wrapping around, so two failing
                // addresses are tried a, b, a.
                connectedMs = minOf(connectedMs ?: rttMs, rttMs)
            } else {
                ipIndex = (ipIndex + 1) % ips.size
            }
        }

        return connectedMs
    }

    private suspend fun systemResolve(host: String): List<String>? =
        runCatching { InetAddress.getAllByName(host) }.getOrNull()?.map { it.hostAddress ?: it.toString() }

    private suspend fun tcpConnect(ip: String, port: Int, timeoutMs: Long): Int? {
        val address = runCatching { InetAddress.getByName(ip) }.getOrNull() ?: return null
        return TcpConnector.connect(address, port, timeoutMs).getOrNull()
    }

    private fun isIpv4(ip: String): Boolean {
        val parts = ip.split('.')
        if (parts.size != 4) return false
        return parts.all { it.length in 1..3 && it.all { c -> c in '0'..'9' } && (it.length == 1 || it[0] != '0') && it.toInt() <= 255 }
    }

    /**
     * Lists timed hosts and DNS failures, sorted; DNS failures show -1, and hosts that only failed
     * TCP are left out.
     */
    fun joinUnique(report: Report): String =
        (report.rttMs.keys + report.dnsFailed).sorted().joinToString(" ") { host ->
            "${host}:${report.rttMs[host] ?: -1}"
        }

    fun formatRtts(
        hosts: ArrayList<String>,
        rttMs: Map<String, Int>,
    ): String = hosts.joinToString(separator = " ") { host ->
        "${host}:${rttMs[host] ?: -1}"
    }
}
