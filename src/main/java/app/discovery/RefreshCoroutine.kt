package app.discovery

/**
 * Publishes the loading state, runs [TunnelRepository.refreshTunnels] and then
 * publishes either the loaded state or a failure carrying the error message.
 */
suspend fun TunnelRepository.refreshCoroutine() {
    state.value = DiscoveryUiState.Loading
    val r = refreshTunnels()
    // A failure with a null message is published as "refresh failed".
    state.value = r.fold(
        onSuccess = { DiscoveryUiState.Loaded },
        onFailure = { DiscoveryUiState.FailedResult(it.message ?: "refresh failed") },
    )
}
