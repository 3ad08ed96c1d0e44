package mqtt

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [MqttClient.transportReconnect] for Kotlin callers: returns once a broker of [brokers] accepted
 * the connection, or throws [ConnectionException].
 */
suspend fun MqttClient.transportReconnect(brokers: List<*>, reason: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        transportReconnect(brokers, reason, N1.d_2.adapt(cont) as N1.d_2)
    }
}
