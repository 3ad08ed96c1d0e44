package app.net

/**
 * What [HostResolver.connectAny] found for each host, in input order: its addresses, its best
 * TCP connect time, and whether DNS or TCP failed.
 */
class Report(
    @JvmField val hosts: List<String>,
    @JvmField val ipsByHost: Map<String, List<String>>,
    @JvmField val rttMs: Map<String, Int>,
    @JvmField val dnsFailed: Set<String>,
    @JvmField val tcpFailed: List<String>,
) {
    /** The hosts that failed either step. */
    @JvmField val failed: Set<String> = dnsFailed + tcpFailed
}
