package pellevan.saykit.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reading the scope's lazy value creates the scope on first use.
 */
internal object CoroutineUtils {
    /**
     * Runs a long-lived block, such as an ad event collector, in the SDK scope.
     */
    fun launchCoroutine(block: suspend () -> Unit): Job = ServiceLocator.coroutineScope().value.launch { block() }
}
