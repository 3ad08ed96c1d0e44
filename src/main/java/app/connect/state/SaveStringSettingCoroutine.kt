/*
 * Persists the client name through the view model's settings store.
 */
package app.connect.state

internal suspend fun SettingsViewModel.saveClientName(key: String) {
    settings.setClientName(key)
}
