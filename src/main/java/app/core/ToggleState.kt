/*
 * Bundles a toggle's anchor, threshold and enabled flag with three animatables starting at 0.0f, a
 * one-shot completion signal and pressed and hovered flags, with lastValue and lastAnchor starting
 * null. A CompletableDeferred completes only once, so toggle() waits at await until other code
 * completes snapshotState, and every later call passes straight through.
 */
package app.core

import G.W_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ToggleState(var anchor: Y.c_2, val threshold: Float, val enabled: Boolean) {
    var lastValue: Float? = null
    var lastAnchor: Y.c_2? = null
    val firstAnimatable = m.e_2.a(0.0f)
    val secondAnimatable = m.e_2.a(0.0f)
    val thirdAnimatable = m.e_2.a(0.0f)
    val snapshotState = kotlinx.coroutines.CompletableDeferred<Unit>(null)
    val pressedState = G.d_2.I(false, W_2.f)
    val hoveredState = G.d_2.I(false, W_2.f)

    /**
     * Runs ToggleStart, marks pressed, calls snapshotState.await(), then runs ToggleEnd; pressedState
     * is never reset here.
     */
    suspend fun toggle() {
        suspendCoroutineUninterceptedOrReturn<Any?> { i2.C_2.g(ToggleStart(this, null), it) }
        pressedState.value = true
        snapshotState.await()
        suspendCoroutineUninterceptedOrReturn<Any?> { i2.C_2.g(ToggleEnd(this, null), it) }
    }
}
