package ru.zenleren.android.repository

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.discovery.FetchSrvRecordsJob
import app.discovery.FetchTxtRecordJob
import app.discovery.SaveStringSettingCoroutine
import app.discovery.SrvCacheStore
import app.discovery.SrvDiscoveryQuery
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import logging.LogRegistry

private val Context.srvCacheDataStore by SrvCacheStore.srvCacheDataStore

/**
 * SRV and TXT look-ups over DNS-over-HTTPS (JSON API), tried endpoint after endpoint, and the last
 * discovery result, kept in DataStore vtx_srv_cache. Its serial name is SrvDiscovery.
 */
class DiscoveryRepository(private val context: Context) {
    /** The resolvers; the system property vtx.doh.endpoints (comma-separated URLs) replaces them. */
    @JvmField
    val endpoints: List<String> = (System.getProperty("vtx.doh.endpoints") ?: DEFAULT_ENDPOINTS)
        .split(',').map { it.trim() }.filter { it.isNotEmpty() }

    @JvmField
    val clientConfig: Lazy<z2.q_2> = lazy { z2.q_2(z2.p_2()) }

    // Resolvers add fields of their own (TC, RD, Question, ...); only Status and Answer are read.
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /** The cache key of the last result, as JSON. */
    @JvmField
    val settingKey = stringPreferencesKey("last_result")

    /** SRV records of [name] from the first endpoint that answers; when none does, the last error. */
    suspend fun resolveDns(name: String?): List<SrvRecord> {
        var error: Throwable? = null
        for (endpoint in endpoints) {
            try {
                return withContext(Dispatchers.IO, block(FetchSrvRecordsJob(endpoint, name, this, null)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogRegistry.FOREST.tag("vtx-srv").warn("SRV %s via %s failed: %s", name, endpoint, e.toString())
                error = e
            }
        }
        throw error ?: IllegalStateException("No DoH endpoints")
    }

    /** The cached result of the last discovery, or null. */
    suspend fun fetchAll(): SrvDiscoveryResult? {
        val text = context.srvCacheDataStore.data.first()[settingKey] ?: return null
        return runCatching { json.decodeFromString(RESULT, text) }.getOrNull()
    }

    /** The cached result when it is for [domain], else null. */
    suspend fun fetchEntries(domain: String?): SrvDiscoveryResult? = fetchAll()?.takeIf { it.domain == domain }

    companion object {
        private const val DEFAULT_ENDPOINTS = "https://cloudflare-dns.com/dns-query,https://dns.google/resolve"

        @Suppress("UNCHECKED_CAST")
        private val RESULT = SrvDiscoveryResult.`$serializer`.INSTANCE as KSerializer<SrvDiscoveryResult>

        @Suppress("UNCHECKED_CAST")
        private fun <T> block(job: Any): suspend CoroutineScope.() -> T = job as suspend CoroutineScope.() -> T

        /** The first TXT text of [name] that an endpoint gives, or null. */
        @JvmStatic
        suspend fun lookup(repository: DiscoveryRepository, name: String?): String? {
            for (endpoint in repository.endpoints) {
                val text = try {
                    withContext(Dispatchers.IO, block<String?>(FetchTxtRecordJob(endpoint, name, repository, null)))
                } catch (e: IOException) {
                    null
                }
                if (text != null) {
                    return text
                }
            }
            return null
        }

        /** Discovers [domain] (brokers, exits and their names, backup) and caches the result. */
        @JvmStatic
        suspend fun resolve(repository: DiscoveryRepository, domain: String?): SrvDiscoveryResult {
            val result = coroutineScope { SrvDiscoveryQuery(domain.orEmpty(), repository).query(this) }
            val text = repository.json.encodeToString(RESULT, result)
            @Suppress("UNCHECKED_CAST")
            repository.context.srvCacheDataStore.edit(SaveStringSettingCoroutine(null, text, repository) as suspend (MutablePreferences) -> Unit)
            return result
        }
    }
}
