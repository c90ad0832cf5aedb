package pellevan.saykit.core

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * Asks the User Messaging Platform for the consent info and then for its consent form, on the
 * main thread; a UMP error is thrown with its code and message.
 */
class WrapperHandler internal constructor(private val env: SdkEnv) : SdkEnv by env {
    suspend fun getConsentInfo(): ConsentInformation = withContext(dispatchers.mainDispatcher) {
        val info = UserMessagingPlatform.getConsentInformation(context)
        // Suspends until an activity is available, because requestConsentInfoUpdate takes an
        // activity, not a context.
        val activity = ActivityHolder.awaitActivity()
        // Resumes once, through one of the two callbacks. info is returned only after a successful
        // update.
        suspendCoroutine<Unit> {
            info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(),
                ConsentInfoUpdateCallback(it), ConsentUpdateFailureListener(it, this@WrapperHandler))
        }
        info
    }

    /**
     * Null when the updated consent info has no form to show.
     */
    suspend fun handle(): ConsentForm? {
        // The consent info is updated again on every call, so the form check uses current info.
        if (!getConsentInfo().isConsentFormAvailable) return null
        return withContext(dispatchers.mainDispatcher) {
            // loadConsentForm takes a context, so no activity is awaited here. One of the two
            // callbacks resumes with the form or the error.
            suspendCoroutine { UserMessagingPlatform.loadConsentForm(context, ConsentFormLoadCallback(it), ConsentFormFailureCallback(it, this@WrapperHandler)) }
        }
    }
}
