/*
 * Passes owner.firstAnimatable, the value 0.0f and a spec built from 150, 0 and A.c to m.d_2.b,
 * under the caller's continuation.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import m.A
import m.e_2

internal suspend fun animateReset(owner: ToggleState) {
    val spec = e_2.l(150, 0, A.c, 2)
    // 12 is the default-argument mask of the call
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        m.d_2.b(owner.firstAnimatable, 0.0f, spec, continuation, 12)
    }
}
