/*
 * Resolves broker, exit and backup SRV records concurrently on the IO dispatcher and requires
 * broker records. It then looks up one named endpoint per exit record and returns everything
 * sorted with a timestamp.
 */
package app.discovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.zenleren.android.repository.DiscoveryRepository
import ru.zenleren.android.repository.SrvDiscoveryResult

class SrvDiscoveryQuery(
    private val domain: String,
    private val repository: DiscoveryRepository,
) {
    suspend fun query(scope: CoroutineScope): SrvDiscoveryResult {
        val brokerRecordsDeferred = scope.async(Dispatchers.IO) {
            MqttSrvLookup(domain, repository).lookup()
        }
        val exitRecordsDeferred = scope.async(Dispatchers.IO) {
            ExitSrvLookup(domain, repository).lookup()
        }
        val backupRecordsDeferred = scope.async(Dispatchers.IO) {
            BackupSrvLookup(domain, repository).lookup()
        }
        // All three lookups are started before any await, and a failed lookup rethrows its
        // exception here.
        val brokerRecords = brokerRecordsDeferred.await()
        val exitRecords = exitRecordsDeferred.await()
        val backupRecords = backupRecordsDeferred.await()

        // An empty broker list throws IllegalArgumentException, while empty exit or backup lists
        // are allowed.
        require(brokerRecords.isNotEmpty()) {
            "No SRV records for $domain".toString()
        }

        // Keeps the smallest backup record by natural order and strips trailing dots and spaces,
        // so "b.example.com." gives "b.example.com"; the result is null when there is no backup
        // record.
        val backupHost = backupRecords.sorted().firstOrNull()?.target?.let { it.trimEnd('.', ' ') }
        val exitEndpointsByHost =
            exitRecords
                .associate { record ->
                    val purpose = record.target.trimEnd('.', ' ')
                    // Keyed by a label of the target host, or by the whole host when that label is empty.
                    val host = purpose.split('.').firstOrNull().orEmpty().ifEmpty { purpose }
                    // When two records share a host key the last one wins, though every endpoint
                    // lookup is still started.
                    host to scope.async(Dispatchers.IO) {
                        NamedSrvLookup(purpose, repository).lookup()
                    }
                }.mapValues { (_, endpointDeferred) -> endpointDeferred.await() }
                .filterValues { endpoint -> !endpoint.isNullOrBlank() }
                .mapValues { (_, endpoint) -> endpoint!! }

        return SrvDiscoveryResult(
            domain,
            backupHost,
            brokerRecords.sorted(),
            exitRecords.sorted(),
            LinkedHashMap(exitEndpointsByHost),
            System.currentTimeMillis(),
        )
    }
}
