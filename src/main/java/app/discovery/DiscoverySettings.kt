package app.discovery

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads discovery preferences from the context's DataStore and writes them through the Store/Save coroutines.
 */
class DiscoverySettings(context: Context) {
    private val dataStore = context.dataStore

    @JvmField val discoveryDomain: l2.f_2<String> = setting(0)
    @JvmField val clientName: l2.f_2<String> = setting(1)
    @JvmField val selectedBroker: l2.f_2<String> = setting(2)
    @JvmField val selectedExit: l2.f_2<String> = setting(3)
    /**
     * Split tunnelling counts as on when the key has never been stored.
     */
    @JvmField val splitTunnelEnabled: l2.f_2<Boolean> = setting(4)
    @JvmField val lastGoodExit: l2.f_2<String?> = setting(5)

    /**
     * Each field collects its own first emission, so fields may come from different writes. Keys
     * that were never set come back as their defaults (lastGoodExit as null).
     */
    suspend fun load(): Snapshot {
        return Snapshot(
            discoveryDomain.first(),
            clientName.first(),
            selectedBroker.first(),
            selectedExit.first(),
            splitTunnelEnabled.first(),
            lastGoodExit.first(),
        )
    }

    suspend fun setDomain(value: String) = write(StoreDomainCoroutine(value, null))

    suspend fun setClientName(value: String) = write(StoreClientNameCoroutine(value, null))

    suspend fun setSelectedBroker(value: String) = write(StoreBrokerCoroutine(value, null))

    suspend fun setSelectedExit(value: String) = write(SaveStringSetting(value, null))

    suspend fun setSplitTunnel(value: Boolean) = write(SaveBooleanSetting(value, null))

    suspend fun setLastGoodExit(value: String) = write(StoreTrimmedCoroutine(value, null))

    @Suppress("UNCHECKED_CAST")
    private fun <T> setting(kind: Int): l2.f_2<T> = l2.f_2.adapt(PreferenceFlow(dataStore.data, kind) as Flow<T>)

    // The Java writers are suspend (MutablePreferences) -> Unit lambdas.
    @Suppress("UNCHECKED_CAST")
    private suspend fun write(writer: Any) {
        dataStore.edit(writer as suspend (MutablePreferences) -> Unit)
    }

    /**
     * These key names are what is stored on disk. Renaming one orphans any value already saved
     * under the old name.
     */
    companion object {
        @JvmField val discoveryDomainKey = stringPreferencesKey("discovery_domain")
        @JvmField val clientNameKey = stringPreferencesKey("client_name")
        @JvmField val selectedBrokerKey = stringPreferencesKey("selected_broker")
        @JvmField val selectedExitKey = stringPreferencesKey("selected_exit")
        @JvmField val splitTunnelEnabledKey = booleanPreferencesKey("split_tunnel_enabled")
        @JvmField val lastGoodExitKey = stringPreferencesKey("last_good_exit")
    }
}
