package pellevan.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

actual fun DefaultCoroutineScope(): CoroutineScope = DefaultScope()

actual fun CoroutineScope.clear() {
    // Cancels only child coroutines; the scope stays active and can launch again.
    coroutineContext.cancelChildren()
}

actual fun CoroutineScope.destroy() {
    cancel()
}
