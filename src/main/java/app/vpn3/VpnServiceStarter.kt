package app.vpn3

import kotlin.jvm.internal.Ref

import ru.zenleren.android.vpn.VertexVpnService

/** Collects the global VPN status for the service; never returns. */
class VpnServiceStarter(
    private val previous: Ref.ObjectRef<Any?>,
    private val service: VertexVpnService,
) {
    suspend fun run(): Nothing {
        // The same previous ref is passed on every emission, so onStatusChanged can carry state
        // between them.
        VpnStatusHolder.statusState.collect { status ->
            service.onStatusChanged(previous, status)
        }
    }
}
