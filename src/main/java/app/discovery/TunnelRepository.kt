package app.discovery

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The RU networks (a CIDR list) for split tunnelling: the copy bundled with the app until a
 * refresh downloads a newer one into the app's files.
 */
class TunnelRepository(private val context: Context, private val client: OkHttpClient) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** What the list holds now; SaveInfoCoroutine reads it off the main thread at start. */
    @JvmField val snapshotState = l2.T_2(CacheInfo(0, 0L, null, InfoSource.BUNDLED))
    @JvmField val state = l2.D_2(snapshotState)

    /** The last refresh: UpdateIdle, UpdateInProgress or FailedResult. */
    @JvmField val status = l2.T_2<UpdateResult>(UpdateIdle)
    @JvmField val flag = l2.D_2(status)

    private val mutex = Mutex()
    private val listFile = File(context.filesDir, LIST_NAME)

    init {
        i2.C_2.t(scope, null, null, SaveInfoCoroutine(this, null), 3)
    }

    /**
     * Downloads the list and keeps it when it holds CIDRs; the result is their count. Java code
     * (ResultContinuation) knows it as refresh.
     */
    @JvmName("refresh")
    suspend fun refreshTunnels(): Result<Int> = mutex.withLock {
        withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(System.getProperty("vtx.ruNets.url", DEFAULT_URL)).build()
                val body = client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    response.body!!.string()
                }
                val cidrs = parseCidrs(body)
                if (cidrs.isEmpty()) throw IOException("no CIDRs in the response")
                val tmp = File(listFile.path + ".tmp")
                tmp.writeText(cidrs.joinToString("\n", postfix = "\n"))
                if (!tmp.renameTo(listFile)) throw IOException("could not save the list")
                snapshotState.value = currentInfo(this@TunnelRepository)
                cidrs.size
            }
        }
    }

    companion object {
        /** The bundled asset and the downloaded copy in filesDir share this name. */
        private const val LIST_NAME = "ru-cidrs.txt"
        private const val DEFAULT_URL = "https://www.ipdeny.com/ipblocks/data/aggregated/ru-aggregated.zone"
        private val CIDR = Regex("""\d{1,3}(\.\d{1,3}){3}/\d{1,2}""")

        /** The CIDR lines of a list; blank lines, comments and anything else are left out. */
        private fun parseCidrs(text: String) = text.lineSequence().map { it.trim() }.filter { CIDR.matches(it) }.toList()

        /** The CIDRs split tunnelling leaves out of the tunnel: the downloaded list, else the bundled one. */
        @JvmStatic
        fun currentCidrs(context: Context): List<String> {
            val file = File(context.filesDir, LIST_NAME)
            return parseCidrs(if (file.exists()) file.readText() else context.assets.open(LIST_NAME).use { String(it.readBytes()) })
        }

        @JvmStatic
        fun currentInfo(repo: TunnelRepository): CacheInfo {
            val file = repo.listFile
            if (file.exists()) {
                return CacheInfo(parseCidrs(file.readText()).size, file.length(), file.lastModified(), InfoSource.UPDATED)
            }
            val bytes = repo.context.assets.open(LIST_NAME).use { it.readBytes() }
            return CacheInfo(parseCidrs(String(bytes)).size, bytes.size.toLong(), null, InfoSource.BUNDLED)
        }
    }
}
