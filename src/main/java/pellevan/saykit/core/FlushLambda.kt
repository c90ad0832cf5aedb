/*
 * Suspend function that flushes CallbackRegistry; the given coroutine scope goes unused.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

internal object FlushLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CallbackRegistry.flush()
    }
}
