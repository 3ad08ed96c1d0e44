package app.vpn3

/** Collects the transport's connection state on behalf of the tunnel; never returns. */
class TransportConnector(
    private val tunnel: VpnConfig,
) {
    suspend fun run(): Nothing {
        // The Nothing return type means collect never completes normally; only cancellation or an
        // exception ends it.
        tunnel.transport.connectionState.collect { state ->
            tunnel.onTransportState(state)
        }
    }
}
