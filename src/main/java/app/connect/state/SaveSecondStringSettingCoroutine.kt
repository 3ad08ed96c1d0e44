package app.connect.state

internal suspend fun SettingsViewModel.saveDnsServer(key: String) {
    // The value is passed through unchanged, with no validation here.
    settings.setDnsServer(key)
}
