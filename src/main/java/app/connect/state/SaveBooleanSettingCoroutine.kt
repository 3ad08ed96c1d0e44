/*
 * Persists the split-tunnel flag through the view model's settings store.
 */
package app.connect.state

internal suspend fun SettingsViewModel.saveSplitTunnel(key: Boolean) {
    settings.setSplitTunnel(key)
}
