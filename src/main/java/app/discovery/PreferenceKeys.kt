package app.discovery

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The settings DataStore (vtx_settings) that DiscoverySettings reads and writes. */
val Context.dataStore: DataStore<Preferences> by SettingsStore.settingsDataStore

/** DiscoverySettings' keys under the names PreferenceCollector reads them by. */
object PreferenceKeys {
    val HOST get() = DiscoverySettings.discoveryDomainKey
    val PLATFORM get() = DiscoverySettings.clientNameKey
    val MODE get() = DiscoverySettings.selectedBrokerKey
    val SECOND_MODE get() = DiscoverySettings.selectedExitKey
    val ENABLED get() = DiscoverySettings.splitTunnelEnabledKey
    val EXTRA get() = DiscoverySettings.lastGoodExitKey
}
