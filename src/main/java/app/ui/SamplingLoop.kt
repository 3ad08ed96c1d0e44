/*
 * A coroutine body that samples without end. invoke starts loop under the caller's completion, and
 * loop calls sample and then waits, stopping only on cancellation or an exception.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sampling.Sampler

/** The loop PollingJob launches: one sample, then a wait of intervalSeconds, until cancelled. */
class SamplingLoop(
    private val sampler: Sampler,
    private val intervalSeconds: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val loop: suspend () -> Unit = {
        while (true) {
            sampler.sample()
            // Seconds become whole milliseconds by truncation: 1.5 gives 1500 and 0.0004 gives 0.
            delay((intervalSeconds * 1000).toLong())
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        loop.startCoroutineUninterceptedOrReturn(completion)
}
