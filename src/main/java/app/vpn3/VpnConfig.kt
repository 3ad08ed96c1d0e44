package app.vpn3

import android.content.Context
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.VpnService
import android.os.ParcelFileDescriptor
import app.discovery.DiscoveryCodec
import app.discovery.DiscoverySettings
import app.discovery.TaskDispatcher
import app.net.HostResolver
import app.outbound.OutboundPacketSink
import app.storage.IdentityStore
import app.util.Base64Codec
import app.util.LabelFactory
import app.util2.MiscUtils
import app.vpn2.VpnUtils
import broker.BrokerAddress
import dispatch.SubscriptionEntry
import java.net.InetAddress
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.LogRegistry
import mqtt.Connecting
import mqtt.ConnectedEvent
import mqtt.MqttClient
import mqtt.Reconnecting
import mqtt.ValueMapper
import net.zalrorix.intercept.DnsInterceptor
import ru.zenleren.android.core.ipc.ConnectionState
import ru.zenleren.android.core.ipc.ConnectionStatus
import ru.zenleren.android.core.ipc.TunnelErrorKind
import ru.zenleren.android.core.ipc.TunnelErrorReport
import ru.zenleren.android.core.protocol.AssignMessage
import ru.zenleren.android.core.protocol.DiscoveryHeartbeat
import ru.zenleren.android.core.protocol.JoinMessage
import server.ServerInfo
import tunnel.crypto.SessionDeriver
import tunnel.crypto.X25519Kt
import vpnsupport.VpnServiceHolder

/**
 * The tunnel engine of one connection: MQTT to the brokers (in order, the first preferred), the
 * exit's heartbeat, join and assign, the session key, the TUN and the pipe between them. Errors go
 * to [onReport] and, as the reason shown to the user, to [errorSink]; [stop] ends it all.
 *
 * Topics, per session prefix vpn/<client>/<broker label>: `in` (downlink, TunnelPipe), `out`
 * (uplink), `ctl` (the exit's assign or error) and `join/<exit>`; exits announce themselves on
 * vpn/exits/<exit>/heartbeat and leave their will on vpn/exits/<exit>/offline (DiscoveryCodec).
 */
class VpnConfig(
    private val service: VpnService,
    private val brokers: List<BrokerAddress>,
    private val clientName: String,
    private val password: String,
    private val exit: String,
    private val lastGoodExit: String?,
    private val splitTunnel: Boolean,
    /** Gives the device's identity (made on the first connect); the join carries its public key. */
    private val identityStore: IdentityStore,
    /** Gives the RU networks ("a.b.c.d/n") that split tunnel routes outside the tunnel. */
    @JvmField val factory: W1.a_2,
    private val onReport: (TunnelErrorReport) -> Any?,
    @JvmField val errorSink: (String) -> Any?,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        LogRegistry.FOREST.tag("vtx-eng").warn(e, "engine task failed")
    })
    lateinit var transport: MqttClient

    /** The broker whose label names the session's topics. */
    @JvmField val broker: BrokerAddress = brokers.first()
    private val keys = X25519Kt.generateKeyPair()
    @JvmField val dhPrivateKey: ByteArray = keys.privateKey

    @Volatile var pipe: TunnelPipe? = null
    @Volatile var dns: DnsInterceptor? = null
    private val ruNetworks by lazy(TaskDispatcher(this, 4) as () -> Any?)
    private var networkCallback: DefaultNetworkCallback? = null
    private val heartbeats = k2.g_2<DiscoveryHeartbeat>(Channel.UNLIMITED)
    private val assigns = k2.g_2<AssignMessage>(Channel.UNLIMITED)

    private val session = "vpn/$clientName/${broker.label}"
    private val uplinkTopic = "$session/out"
    private val controlTopic = "$session/ctl"

    // What the status shows; written under this lock.
    private var state = ConnectionState.CONNECTING
    private var currentBroker: String? = null
    private var exitId: String? = null
    private var assignedIp: String? = null
    private var connectedSince: Long? = null

    /** Runs the connection until it fails or [stop] cancels it; a failure to set up is reported. */
    suspend fun start() {
        scope.launch {
            try {
                startSuspend()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LogRegistry.FOREST.tag("vtx-eng").warn(e, "tunnel setup failed")
                reportError(TunnelErrorKind.UNKNOWN, e.toString())
                errorSink("tunnel setup failed: ${e.message ?: e}")
            }
        }.join()
    }

    /** MQTT, the exit's heartbeat, join, key, TUN and pipe, then the loops of a live tunnel. */
    suspend fun startSuspend() {
        show(ConnectionState.CONNECTING, broker.host)
        if (!connectSuspend(brokers, clientName, password)) return
        val heartbeat = setupSuspend(if (exit == AUTO) lastGoodExit else exit, LAST_GOOD_EXIT_WAIT_MS) ?: return
        val exitName = heartbeat.id
        val joinTopic = "$session/join/$exitName"
        val join = JoinMessage(clientName, LabelFactory.encodeBase64(keys.publicKey), identityStore.loadIdentity().publicKeyHex(), null)
        val assign = JoinRequester(this, joinTopic, join, assigns).run() ?: return
        scope.launch { PeriodicJoinSender(join, this@VpnConfig, joinTopic).run() }
        val exitKey = Base64Codec.decoder.decode(assign.dh ?: heartbeat.dhPubkey)
        val tunnel = SessionDeriver.deriveSession(dhPrivateKey, exitKey, keys.publicKey, exitKey)
        val tun = establish(assign)
        val pipe = TunnelPipe(tun, OutboundPacketSink(transport, uplinkTopic))
        pipe.setCryptor(tunnel)
        val resolvers = listOf(UPSTREAM_RESOLVER)
        val dns = DnsInterceptor(resolvers, if (splitTunnel) listOf(RU_RESOLVER) else resolvers, TunnelPacketHandler(pipe, 1), TunnelPacketHandler(pipe, 2))
        pipe.setEngine(dns)
        this.dns = dns
        this.pipe = pipe
        pipe.start(mqtt.ConnectResultHandler(this, clientName))
        synchronized(this) {
            exitId = exitName
            assignedIp = assign.ip
            connectedSince = System.currentTimeMillis()
            state = ConnectionState.CONNECTED
        }
        show(ConnectionState.CONNECTED, null)
        // For "auto", the next connection waits for this exit's heartbeat first (vtx.lastGoodExit).
        scope.launch { DiscoverySettings(service).setLastGoodExit(exitName) }
        scope.launch { TunnelStatsReporter(this@VpnConfig).run() }
        registerNetworkCallback()
        scope.launch { reconnectSuspend(brokers, heartbeat.brokerRttMs, broker, exitName) }
    }

    /** Connects MQTT as name/password with the discovery and control subscriptions; false once stopped. */
    suspend fun connectSuspend(entries: List<BrokerAddress>, name: String, password: String): Boolean {
        val client = MqttClient(entries, name, password, name, SubscriptionEntry(VpnServiceHolder(service)), ValueMapper(this, 4), VpnEventHandler(this, 1))
        transport = client
        client.subscribe(DiscoveryCodec.TOPICS, ControlMessageHandler(this, heartbeats, 0))
        client.subscribe(controlTopic, ControlMessageHandler(this, assigns, 1))
        scope.launch { TransportConnector(this@VpnConfig).run() }
        client.start()
        return MqttReadyWaiter(this).run()
    }

    /**
     * The heartbeat of the exit to join: the chosen one, however long it takes; for auto, the last
     * good exit ([preferred]) when it is heard within timeoutMillis, else the first exit heard.
     */
    suspend fun setupSuspend(preferred: String?, timeoutMillis: Long): DiscoveryHeartbeat? {
        val source: ReceiveChannel<DiscoveryHeartbeat> = heartbeats
        var heartbeat = preferred?.let {
            withTimeoutOrNull(if (exit == AUTO) timeoutMillis else Long.MAX_VALUE) { HeartbeatMatcher(this@VpnConfig, source, it).run() }
        }
        while (heartbeat == null && exit == AUTO && scope.isActive) {
            heartbeat = source.receive().takeIf { !it.dhPubkey.isNullOrEmpty() }
        }
        heartbeat ?: return null
        val startedAt = (heartbeat.ts ?: System.currentTimeMillis()) - (heartbeat.uptime ?: 0L) * 1000
        val info = ServerInfo(heartbeat.id, heartbeat.brokerRttMs ?: emptyMap<String, Int>(), heartbeat.maxClients ?: 0, heartbeat.clients ?: 0, startedAt)
        LogRegistry.FOREST.tag("vtx-eng").info("exit: " + ValueMapper(broker.label, 3).j(info))
        return heartbeat
    }

    /**
     * Looks for a cheaper path once the tunnel is up: each broker host's connect time plus the
     * exit's round trip to it ([brokerRttMs] of its heartbeat); when another broker is cheaper
     * than [current], the transport moves there (PathProbeSender).
     */
    suspend fun reconnectSuspend(endpoints: List<BrokerAddress>, brokerRttMs: Map<*, *>?, current: BrokerAddress, exitName: String) {
        if (endpoints.size < 2 || brokerRttMs.isNullOrEmpty()) return
        delay(PATH_PROBE_DELAY_MS)
        val report = HostResolver.connectAny(endpoints.map { it.host }.distinct())
        val split = VpnUtils.buildHostSplit(endpoints, report.rttMs, brokerRttMs)
        val best = split.list.firstOrNull() as BrokerAddress? ?: return
        LogRegistry.FOREST.tag("vtx-eng").info("paths to $exitName: ${split.entries.joinToString(" ")}")
        if (best.host != current.host) {
            @Suppress("UNCHECKED_CAST")
            PathProbeSender(this, split.list as List<BrokerAddress>, current).run()
        }
    }

    /** The status for the transport's state (TransportConnector); the broker shows as its host. */
    fun onTransportState(s: mqtt.ConnectionState) {
        when (s) {
            is Connecting -> show(if (established()) ConnectionState.RECONNECTING else ConnectionState.CONNECTING, s.broker)
            is Reconnecting -> show(ConnectionState.RECONNECTING, s.broker)
            is ConnectedEvent -> show(if (established()) ConnectionState.CONNECTED else ConnectionState.HANDSHAKING, s.broker)
            else -> Unit
        }
    }

    fun reportError(kind: TunnelErrorKind, message: String) {
        onReport(TunnelErrorReport(kind, message))
    }

    /** Ends the connection: its loops, the pipe and TUN, the interceptor, the network callback and MQTT. */
    suspend fun stop() {
        scope.coroutineContext.job.cancelAndJoin()
        networkCallback?.let { connectivity().unregisterNetworkCallback(it) }
        pipe?.stop()
        dns?.close()
        if (::transport.isInitialized) transport.disconnect()
    }

    private fun established() = synchronized(this) { state == ConnectionState.CONNECTED }

    private fun show(next: ConnectionState, brokerName: String?) {
        val status = synchronized(this) {
            currentBroker = brokerName ?: currentBroker
            ConnectionStatus(next, assignedIp, currentBroker, exitId, connectedSince, null)
        }
        if (scope.isActive) VpnStatusHolder.publishStatus(status)
    }

    /** The TUN for the assigned address: DNS through the virtual resolver, all IPv4 routed in, the app itself left out. */
    private fun establish(assign: AssignMessage): ParcelFileDescriptor {
        val builder = service.Builder()
            .setSession(clientName)
            .addAddress(InetAddress.getByName(assign.ip), prefixLength(assign.mask))
            .addDnsServer(InetAddress.getByName(VIRTUAL_RESOLVER))
            .addRoute(InetAddress.getByName(VIRTUAL_RESOLVER), 32)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .setMtu(MTU)
            .setBlocking(true)
            .addDisallowedApplication(service.packageName)
        if (splitTunnel) {
            for (cidr in ruNetworks as List<*>) {
                val (address, length) = (cidr as String).split('/')
                builder.excludeRoute(IpPrefix(InetAddress.getByName(address), length.toInt()))
            }
        }
        return builder.establish() ?: throw IllegalStateException("VPN permission revoked; the TUN was not established")
    }

    private fun registerNetworkCallback() {
        val callback = DefaultNetworkCallback(Ref.ObjectRef<Long>(), this)
        connectivity().registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    private fun connectivity() = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        const val AUTO = "auto"
        const val VIRTUAL_RESOLVER = "198.18.0.53"
        const val UPSTREAM_RESOLVER = "1.1.1.1"
        const val RU_RESOLVER = "77.88.8.8"
        /** The TUN reader's buffer (PipelineTask) holds one packet of this size. */
        const val MTU = 1316
        const val LAST_GOOD_EXIT_WAIT_MS = 5_000L
        const val PATH_PROBE_DELAY_MS = 30_000L

        private fun prefixLength(mask: String?): Int =
            mask?.let { MiscUtils.parseIpv4Address(it) }?.let { Integer.bitCount(it) } ?: 32
    }
}
