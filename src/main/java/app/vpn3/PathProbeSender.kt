package app.vpn3

import broker.BrokerAddress
import mqtt.transportReconnect

/** Asks the transport to move from the given endpoint to the given brokers, a cheaper path. */
class PathProbeSender(
    private val tunnel: VpnConfig,
    private val brokers: List<BrokerAddress>,
    private val endpoint: BrokerAddress,
) {
    /**
     * Returns true whatever the reconnect request does; only an exception stops that.
     */
    suspend fun run(): Boolean {
        tunnel.transport.transportReconnect(brokers, "cheaper path than ${endpoint.label}")
        return true
    }
}
