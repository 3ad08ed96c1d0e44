/*
 * Asks the repository to resolve _mqtt._tcp under the given domain and returns its SRV records
 * unchanged.
 */
package app.discovery

import ru.zenleren.android.repository.DiscoveryRepository
import ru.zenleren.android.repository.SrvRecord

class MqttSrvLookup(
    private val domain: String,
    private val repository: DiscoveryRepository,
) {
    suspend fun lookup(): List<SrvRecord> {
        return repository.resolveDns("_mqtt._tcp.$domain")
    }
}
