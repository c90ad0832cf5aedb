package pellevan.shared.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Throws CancellationException when the calling coroutine has been cancelled.
 */
suspend fun checkIsActive() {
    currentCoroutineContext().ensureActive()
}

/**
 * Rethrows a cancellation so it is not swallowed with other errors; any other throwable returns.
 */
fun Throwable.throwIfCancel() {
    // Call this first in catch blocks that take Throwable, so a cancellation still unwinds the
    // coroutine instead of being handled as a failure.
    if (this is CancellationException) throw this
}

/**
 * Drops uncaught errors of the coroutines launched with it.
 */
val ignoreErrorCoroutineContext: CoroutineContext = CoroutineExceptionHandler { _, _ -> }
