/*
 * Function object that returns Dispatchers.IO each time it is invoked.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object IoDispatcherProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
