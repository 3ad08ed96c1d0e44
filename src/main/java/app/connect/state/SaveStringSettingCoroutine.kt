package app.connect.state

internal suspend fun SettingsViewModel.saveServerHost(key: String) {
    // The value is passed through unchanged, with no validation here.
    settings.setServerHost(key)
}
