package app.vpn3

import broker.BrokerAddress
import mqtt.transportReconnect

/** Asks the transport to look for a path cheaper than the given endpoint on the given topics. */
class PathProbeSender(
    private val tunnel: VpnConfig,
    private val topics: List<String>,
    private val endpoint: BrokerAddress,
) {
    /**
     * Returns true whatever the reconnect request does; only an exception stops that.
     */
    suspend fun run(): Boolean {
        tunnel.transport.transportReconnect(topics, "cheaper path than ${endpoint.label}")
        return true
    }
}
