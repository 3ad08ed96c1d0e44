/*
 * Passes owner.thirdAnimatable, the value 1.0f and a spec built from 225, 0 and A.c to m.d_2.b,
 * under the caller's continuation.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import m.A
import m.e_2

internal suspend fun animateSecondIn(owner: ToggleState) {
    val spec = e_2.l(225, 0, A.c, 2)
    // 12 is the default-argument mask of the call
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        m.d_2.b(owner.thirdAnimatable, 1.0f, spec, continuation, 12)
    }
}
