package pellevan.saykit.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The legacy consent popup, as ScopedComponents.request runs it on the main dispatcher: the old
 * consent dialog in the current activity, resuming with true once OK is pressed.
 */
internal class ScopedRequest(
    private val owner: ScopedComponents,
    private val title: String?,
    private val text: String?,
    private val button: String?,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Starts the request in the caller's coroutine without a dispatch; it returns the suspended
     * marker until the dialog resumes it.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { request() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun request(): Boolean {
        val activity = ActivityHolder.awaitActivity()
        // The scheduler must be a ConsentDialog or this cast throws; the OK action is the only
        // resume, always with true.
        return suspendCoroutine { continuation ->
            (owner.scheduler as ConsentDialog).showOldConsent(activity, title, text, button, ResumeWithTrueAction(continuation))
        }
    }
}

/**
 * The consent popup with a privacy link, as SuspendTracker.trackSuspended runs it on the main
 * dispatcher: the Unity-style dialog in the current activity, resuming with true once the player
 * has ticked the consent and pressed OK.
 */
internal class TrackSuspendedBlock(
    private val tracker: SuspendTracker,
    private val title: String?,
    private val description: String?,
    private val acceptDescription: String?,
    private val okButton: String?,
    private val privacyButton: String?,
    private val onPrivacy: () -> Unit,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Runs the same way as ScopedRequest: no dispatch, suspended until the dialog resumes it.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { show() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun show(): Boolean {
        val activity = ActivityHolder.awaitActivity()
        // onPrivacy is passed through for the privacy button; only the consent-and-OK path
        // resumes, with true.
        return suspendCoroutine { continuation ->
            (tracker.scheduler as ConsentDialog).showUnityConsent(activity, title, description, acceptDescription, okButton,
                privacyButton, ResumeWithTrueLambda(continuation), onPrivacy)
        }
    }
}
