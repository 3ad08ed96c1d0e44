package app.discovery

import app.json.JsonConfig
import ru.zenleren.android.core.protocol.DiscoveryHeartbeat

/** What one message on the discovery topics says. */
sealed interface DiscoveryEvent

/** An exit's heartbeat: it is up, with its DH key and load. */
class HeartbeatEvent(@JvmField val heartbeat: DiscoveryHeartbeat) : DiscoveryEvent

/** An exit's will: the broker lost it. */
class ExitOfflineEvent(@JvmField val exitId: String) : DiscoveryEvent

/** A message on the discovery topics that is neither. */
object IgnoredEvent : DiscoveryEvent

/**
 * Reads the discovery topics, vpn/exits/<exit>/heartbeat (a [DiscoveryHeartbeat] as JSON) and
 * vpn/exits/<exit>/offline (the exit's will). Heartbeats are plain JSON, the same for every client,
 * so the client's DH key is not needed to read them.
 */
object DiscoveryCodec {
    const val TOPICS = "vpn/exits/#"

    @JvmStatic
    @Suppress("DEPRECATION") // the Java class's generated serializer, named as such
    fun decode(dhPrivateKey: ByteArray, topic: String, payload: ByteArray): DiscoveryEvent {
        val levels = topic.split('/')
        if (levels.size != 4 || levels[0] != "vpn" || levels[1] != "exits") return IgnoredEvent
        return when (levels[3]) {
            "heartbeat" -> HeartbeatEvent(JsonConfig.json.decodeFromString(DiscoveryHeartbeat.`$serializer`.INSTANCE, payload.decodeToString()) as DiscoveryHeartbeat)
            "offline" -> ExitOfflineEvent(levels[2])
            else -> IgnoredEvent
        }
    }
}
