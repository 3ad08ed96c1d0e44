/*
 * Passes the service name and repository to DiscoveryRepository.lookup and returns its nullable
 * result unchanged.
 */
package app.discovery

import ru.zenleren.android.repository.DiscoveryRepository

class NamedSrvLookup(
    private val serviceName: String,
    private val repository: DiscoveryRepository,
) {
    suspend fun lookup(): String? {
        return DiscoveryRepository.lookup(repository, serviceName)
    }
}
