/*
 * Turns each value from an upstream flow into one downstream emission, picking the conversion by
 * an integer kind fixed at construction. Kinds 0 to 5 cast the value to Preferences and read one
 * key, with a fallback value for kinds 0 to 4. Any other kind treats the value as a DataStore
 * State: it emits the data or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.discovery

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind must match what the upstream emits, Preferences for 0 to 5 and a State otherwise, or the
 * cast throws ClassCastException.
 */
class PreferenceCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            when (kind) {
                0 -> (value as Preferences)[PreferenceKeys.HOST] ?: "default-host.example"
                1 -> (value as Preferences)[PreferenceKeys.PLATFORM] ?: "android"
                2 -> (value as Preferences)[PreferenceKeys.MODE] ?: "auto"
                3 -> (value as Preferences)[PreferenceKeys.SECOND_MODE] ?: "auto"
                4 -> (value as Preferences)[PreferenceKeys.ENABLED] ?: true
                // Kind 5 has no fallback, so a missing key emits null downstream.
                5 -> (value as Preferences)[PreferenceKeys.EXTRA]
                // DataStore state: emits its data or rethrows its read failure
                else -> when (val state = value as androidx.datastore.core.State<*>) {
                    is ReadException -> throw state.readException
                    is Data -> state.value
                    is UnInitialized, is Final -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        )
    }
}
