/*
 * Collects the wrapped flow through a ForwardingCollector around the downstream collector,
 * suspending until the source completes.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder(private val flow: Flow<Any?>) {
    suspend fun forward(downstream: FlowCollector<Any?>) {
        val collector = ForwardingCollector(downstream)
        flow.collect(collector)
    }
}
