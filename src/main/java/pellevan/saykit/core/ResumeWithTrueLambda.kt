/*
 * When invoked, resumes the captured continuation so that its suspended caller receives true.
 */
package pellevan.saykit.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/* synthetic class */
internal class ResumeWithTrueLambda(private val continuation: Continuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
