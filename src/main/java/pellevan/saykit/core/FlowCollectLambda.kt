/*
 * Collects the wrapped flow with an N0 built from the given collector, suspending until the flow
 * completes.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* synthetic class */
class FlowCollectLambda(private val flow: Flow<Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(N0(collector))
    }
}
