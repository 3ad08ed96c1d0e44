package app.core

import G.W_2

class ToggleState(var anchor: Y.c_2, val threshold: Float, val enabled: Boolean) {
    var lastValue: Float? = null
    var lastAnchor: Y.c_2? = null
    val firstAnimatable = m.e_2.a(0.0f)
    val secondAnimatable = m.e_2.a(0.0f)
    val thirdAnimatable = m.e_2.a(0.0f)
    val snapshotState = i2.r_2(true).apply { W(null) }
    val pressedState = G.d_2.I(false, W_2.f)
    val hoveredState = G.d_2.I(false, W_2.f)

    /**
     * Runs ToggleStart, marks pressed, calls snapshotState.H(), then runs ToggleEnd; pressedState
     * is never reset here.
     */
    suspend fun toggle() {
        i2.C_2.g(ToggleStart(this, null))
        pressedState.value = true
        snapshotState.H()
        i2.C_2.g(ToggleEnd(this, null))
    }
}
