/*
 * Coroutine scope holding only a job and no dispatcher, so its launches run on
 * Dispatchers.Default.
 */
package pellevan.shared.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DefaultScope internal constructor() : CoroutineScope {
    /**
     * A failing child cancels neither its siblings nor the scope.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = job
}
