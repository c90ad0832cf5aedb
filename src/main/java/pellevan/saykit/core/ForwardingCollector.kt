package pellevan.saykit.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every value on to the downstream collector unchanged.
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
