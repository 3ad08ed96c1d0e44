/*
 * Builds the connect screen's single state flow from four sources: tunnel status and stats from
 * VpnStatusHolder, upload and download speeds computed here, discovered broker and exit lists, and
 * the saved selections. Init starts discovery, a traffic sampler fed by every stats update, a
 * session-count lookup on each status change, and a check that resets saved picks to AUTO when the
 * discovered lists stop offering them. Discovery results reach the node flows only through show,
 * and connected stays true while refreshDiscovery runs. A failed discovery is written into
 * VpnStatusHolder's status as its last error instead of being thrown.
 */
package app.connect.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.discovery.DiscoverySettings
import app.discovery.VpnConnector
import app.vpn3.VpnStatusHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.LogRegistry
import kotlin.coroutines.cancellation.CancellationException
import ru.zenleren.android.core.ipc.ConnectionStatus
import ru.zenleren.android.core.ipc.TunnelStats
import ru.zenleren.android.repository.DiscoveryRepository
import ru.zenleren.android.repository.SrvDiscoveryResult

class StatusViewModel(
    @JvmField val controller: VpnConnector,
    @JvmField val settings: DiscoverySettings,
    private val srv: DiscoveryRepository,
) : ViewModel() {
    /**
     * Only one session-count lookup runs at a time, because each status change cancels the
     * previous job before starting the next.
     */
    private var sessionJob: Job? = null

    @JvmField val exitNodes = MutableStateFlow<List<String>>(emptyList())
    val allowedNodes = MutableStateFlow<List<String>>(emptyList())
    val selectedNode = MutableStateFlow<Map<String, String>>(emptyMap())
    val connected = MutableStateFlow(false)
    @JvmField val sessionCount = MutableStateFlow<Int?>(null)

    /**
     * Holds timestamped samples of the cumulative byte counters, oldest first, and is trimmed to
     * five seconds on every update.
     */
    private val trafficHistory = ArrayDeque<StatsSample>()
    val uploadSpeed = MutableStateFlow(0.0)
    val downloadSpeed = MutableStateFlow(0.0)

    /**
     * Four grouped combines feed one combine, each group packed into a Tunnel, Rates, Picks or
     * Misc (constructor references) for UiStateCombiner. The option
     * lists get AUTO prepended, so "auto" is always the first choice even before any list loads.
     */
    val state: StateFlow<ConnectUiState> = combine(
        combine(VpnStatusHolder.statusFlow, VpnStatusHolder.statsFlow, TunnelConstructorRef.INSTANCE as suspend (ConnectionStatus, TunnelStats) -> Tunnel),
        combine(uploadSpeed, downloadSpeed, sessionCount, RatesConstructorRef.INSTANCE as suspend (Double, Double, Int?) -> Rates),
        combine(exitNodes, allowedNodes, settings.selectedBroker, settings.selectedExit, PicksConstructorRef.INSTANCE as suspend (List<String>, List<String>, String, String) -> Picks),
        combine(settings.discoveryDomain, connected, selectedNode, MiscConstructorRef.INSTANCE as suspend (String, Boolean, Map<String, String>) -> Misc),
        UiStateCombiner(5, null) as suspend (Tunnel, Rates, Picks, Misc) -> ConnectUiState,
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        ConnectUiState(
            ConnectionStatus.DISCONNECTED, TunnelStats.ZERO, 0.0, 0.0, null,
            emptyList(), emptyList(), listOf(AUTO), listOf(AUTO), emptyMap(),
            AUTO, AUTO, "server.example", false,
        ),
    )

    /**
     * Keeps updates to trafficHistory one at a time, since ArrayDeque has no synchronization of
     * its own.
     */
    private val lock = Mutex()

    init {
        // Discovery runs once at start; the cached result for the domain shows until it answers.
        viewModelScope.launch(block = SrvLoadJob(this, true, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch {
            VpnStatusHolder.statsFlow.collect { stats -> recordTraffic(stats) }
        }
        viewModelScope.launch {
            // Starts as null, so the first status received always triggers a session-count lookup.
            var previous: ConnectionStatus? = null
            VpnStatusHolder.statusFlow.collect { status ->
                if (status != previous) {
                    previous = status
                    sessionJob?.cancel()
                    // Launched in the collecting coroutine's scope, so it is cancelled along with
                    // that coroutine and with viewModelScope.
                    sessionJob = launch { updateSessionCount() }
                }
            }
        }
        viewModelScope.launch {
            // Both lists are StateFlows, so this runs once at start with empty lists, which
            // ensureValidNode leaves alone, and again after each change to either list.
            combine(exitNodes, allowedNodes) { _, _ -> }.collect { ensureValidNode() }
        }
    }

    // Falls back to "auto" when a stored selection is no longer in the offered list.
    suspend fun ensureValidNode() {
        // exitNodes holds the broker URLs and allowedNodes the exit labels.
        val exits = allowedNodes.value
        val allowed = exitNodes.value
        val exit = settings.selectedExit.first()
        // An empty list means nothing has loaded yet, so the saved exit is kept; a saved "de-1" is
        // reset only when a non-empty list lacks it.
        if (exit != AUTO && exits.isNotEmpty() && !exits.contains(exit)) {
            settings.setSelectedExit(AUTO)
        }
        val broker = settings.selectedBroker.first()
        if (broker != AUTO && allowed.isNotEmpty() && !allowed.contains(broker)) {
            settings.setSelectedBroker(AUTO)
        }
    }

    /**
     * Discovers the saved domain into brokers (exitNodes), exits (allowedNodes) and exit names
     * (selectedNode), with connected on while it runs. With showCached, the cached result for the
     * domain shows first. A failure goes to the status's lastError, which home shows.
     */
    suspend fun refreshDiscovery(showCached: Boolean) {
        // Raised for the whole refresh and lowered in finally, so it clears on success, failure
        // and cancellation alike.
        connected.value = true
        try {
            val domain = settings.discoveryDomain.first()
            if (showCached) {
                // A missing cache entry skips straight to the live lookup, whose result then
                // replaces anything shown from the cache.
                srv.fetchEntries(domain)?.let { show(it) }
            }
            show(DiscoveryRepository.resolve(srv, domain))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // discovery failure.
            throw e
        } catch (e: Exception) {
            LogRegistry.FOREST.tag("vtx-vm-connect").warn(e, "discovery failed")
            val status = VpnStatusHolder.statusFlow.value
            // Keeps the rest of the current status and records only the error; when the exception
            // has no message, its toString is used.
            VpnStatusHolder.statusFlow.value = ConnectionStatus.copyWithLastError(status, "Discovery failed: ${e.message ?: e}", 31)
        } finally {
            connected.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(result: SrvDiscoveryResult) {
        // Each list is replaced wholesale, and a change to exitNodes or allowedNodes also wakes
        // the ensureValidNode collector in init.
        exitNodes.value = result.toBrokerUrls() as List<String>
        allowedNodes.value = result.exitLabels() as List<String>
        selectedNode.value = result.exitDisplayNames as Map<String, String>
    }

    suspend fun updateSessionCount() {
        val count = withContext(Dispatchers.IO, PingProbe(2, null) as suspend CoroutineScope.() -> Int?)
        // A null result leaves the previous count showing instead of clearing it.
        if (count != null) {
            sessionCount.value = count
        }
    }

    // Keeps five seconds of samples and measures the speeds over the last three seconds.
    suspend fun recordTraffic(stats: TunnelStats) {
        val now = System.currentTimeMillis()
        lock.withLock {
            // The counters are cumulative, so speeds come from the difference between two samples
            // and never from a single one.
            trafficHistory.addLast(StatsSample(now, stats.bytesUp, stats.bytesDown))

            val cutoff = now - 5_000
            // Drops samples older than five seconds; the sample just added is stamped now, so the
            // deque is never empty afterwards and last() cannot fail.
            while (trafficHistory.firstOrNull()?.let { it.epochMs < cutoff } == true) {
                trafficHistory.removeFirst()
            }

            val last = trafficHistory.last()
            val windowStart = now - 3_000
            val first = trafficHistory.firstOrNull { it.epochMs >= windowStart }

            // Needs two samples with different times; a lone fresh sample sets both speeds to
            // zero.
            if (first != null && first.epochMs < last.epochMs) {
                // With samples at now−3000 holding 1,000 bytes down and at now holding 7,000, dt
                // is 3.0 s and the download speed is 2,000 per second.
                val dt = (last.epochMs - first.epochMs) / 1000.0
                if (dt > 0) {
                    val dDown = last.downloadBytes - first.downloadBytes
                    val dUp = last.uploadBytes - first.uploadBytes
                    // Clamped at zero, so a counter that goes backwards never yields a negative
                    // speed.
                    uploadSpeed.value = maxOf(0.0, dUp / dt)
                    downloadSpeed.value = maxOf(0.0, dDown / dt)
                } else {
                    uploadSpeed.value = 0.0
                    downloadSpeed.value = 0.0
                }
            } else {
                uploadSpeed.value = 0.0
                downloadSpeed.value = 0.0
            }
        }
    }

    companion object {
        /**
         * Selection value meaning no specific node was picked; ensureValidNode writes it back when
         * a saved pick is no longer offered.
         */
        const val AUTO = "auto"
    }
}
