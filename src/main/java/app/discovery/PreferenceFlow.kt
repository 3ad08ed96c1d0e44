/*
 * Implements a Flow that either relays another flow through a PreferenceCollector or runs a
 * collector block. Each constructor sets kind and source together. collect later casts source back
 * according to kind, so kinds 0 to 5 hold a flow and kind 6 holds the lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.discovery

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

@Suppress("UNCHECKED_CAST")
class PreferenceFlow : Flow<Any?> {
    private val kind: Int
    private val source: Any

    constructor(source: Flow<Any?>, kind: Int) {
        this.kind = kind
        this.source = source
    }

    // Flow built from a collector block
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 6
        source = block
    }

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (kind) {
            in 0..5 -> (source as Flow<Any?>).collect(PreferenceCollector(downstream, kind))
            else -> {
                // SafeCollector wraps the downstream with the collecting coroutine's context. The
                // finally block releases it even when the block throws.
                val safeCollector = SafeCollector(downstream, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
