package app.discovery

import update.UpdateInProgress

/**
 * Publishes the loading state, runs [TunnelRepository.refreshTunnels] and then
 * publishes either the loaded state or a failure carrying the error message.
 */
suspend fun TunnelRepository.refreshCoroutine() {
    status.value = UpdateInProgress
    val r = refreshTunnels()
    // A failure with a null message is published as "refresh failed".
    status.value = r.fold(
        onSuccess = { UpdateIdle },
        onFailure = { FailedResult(it.message ?: "refresh failed") },
    )
}
