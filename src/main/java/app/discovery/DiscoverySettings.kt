package app.discovery

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads discovery preferences from the context's DataStore. Nothing here writes them.
 */
class DiscoverySettings(context: Context) {
    private val dataStore = context.dataStore

    private val discoveryDomain = dataStore.data.map { it[discoveryDomainKey] }
    private val clientName = dataStore.data.map { it[clientNameKey] }
    private val selectedBroker = dataStore.data.map { it[selectedBrokerKey] }
    private val selectedExit = dataStore.data.map { it[selectedExitKey] }
    /**
     * Split tunnelling counts as off when the key has never been stored.
     */
    private val splitTunnelEnabled = dataStore.data.map { it[splitTunnelEnabledKey] ?: false }
    private val lastGoodExit = dataStore.data.map { it[lastGoodExitKey] }

    /**
     * Each field collects its own first emission, so fields may come from different writes. Keys
     * that were never set come back as null.
     */
    suspend fun load(): Snapshot {
        return Snapshot(
            discoveryDomain = discoveryDomain.first(),
            clientName = clientName.first(),
            selectedBrokerName = selectedBroker.first(),
            selectedExitName = selectedExit.first(),
            splitTunnelEnabled = splitTunnelEnabled.first(),
            lastGoodExitName = lastGoodExit.first(),
        )
    }

    /**
     * These key names are what is stored on disk. Renaming one orphans any value already saved
     * under the old name.
     */
    companion object {
        private val discoveryDomainKey = stringPreferencesKey("discovery_domain")
        private val clientNameKey = stringPreferencesKey("client_name")
        private val selectedBrokerKey = stringPreferencesKey("selected_broker")
        private val selectedExitKey = stringPreferencesKey("selected_exit")
        private val splitTunnelEnabledKey = booleanPreferencesKey("split_tunnel_enabled")
        private val lastGoodExitKey = stringPreferencesKey("last_good_exit")
    }
}
