/*
 * Creates coroutine scopes and stops their work.
 */
package pellevan.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

fun DefaultCoroutineScope(): CoroutineScope = DefaultScope()

/**
 * Cancels only the child jobs, so the scope stays active and can launch again.
 */
fun CoroutineScope.clear() {
    coroutineContext.cancelChildren()
}

fun CoroutineScope.destroy() {
    cancel()
}
