/*
 * Callable that, when invoked, resumes the held continuation with true.
 */
package pellevan.saykit.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeWithTrueAction(
    private val continuation: Continuation<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit = continuation.resume(true)
}
