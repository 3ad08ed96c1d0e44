/*
 * Passes owner.source.a, a ScopedBlock built from 1, owner and scope, and the continuation to
 * l2.H_2.k; the caller resumes only when that continuation is resumed.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun scopedRunner(owner: FlowOwner, scope: i2.A) {
    val flow = owner.source.a
    val block = ScopedBlock(1, owner, scope)
    // the collection never completes, so this always suspends
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        l2.H_2.k(flow, block, continuation)
        COROUTINE_SUSPENDED
    }
}
