package pellevan.saykit.core

import kotlinx.coroutines.flow.FlowCollector

/** The forwarding collector under the name FlowCollectLambda gives it. */
typealias N0 = ForwardingCollector

/**
 * Passes every value on to the downstream collector unchanged.
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Values pass through unchanged; an exception from downstream propagates to the emitter.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
