/*
 * Suspends until stateFlowOf(adSource) emits a value accepted by BooleanPassthroughLambda, and
 * returns that first matching value.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/* synthetic class */
internal class AwaitFirstStateLambda(private val adSource: AdSource) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return stateFlowOf(adSource).first(BooleanPassthroughLambda())
    }
}
