package app.json

import kotlinx.serialization.json.Json

/** The JSON format of the control messages. */
object JsonConfig {
    /** Fields this version does not know are skipped, so exits may add some. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
