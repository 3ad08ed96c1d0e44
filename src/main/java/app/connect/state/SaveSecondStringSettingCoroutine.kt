/*
 * Persists the domain string through the view model's settings store.
 */
package app.connect.state

internal suspend fun SettingsViewModel.saveDomain(key: String) {
    settings.setDomain(key)
}
