package pellevan.saykit.core

import com.google.android.ump.ConsentForm
import kotlinx.coroutines.withContext

class GoogleConsentController internal constructor(
    private val delegate: GoogleConsentControllerDependencies,
) : GoogleConsentControllerDependencies by delegate {
    /**
     * Returns null both when the requester gives no form and when it throws, so callers cannot
     * tell the two apart.
     */
    suspend fun load(): ConsentForm? {
        return safeCall("[GoogleConsentController][load]") {
            delegate.consentRequester.requestConsent()
        }
    }

    /**
     * Returns false instead of throwing when showing fails; the form is shown on the main
     * dispatcher, and true means show returned without an exception.
     */
    suspend fun show(form: ConsentForm): Boolean {
        return safeCall("[GoogleConsentController][show]") {
            val mainDispatcher = delegate.dispatchers.mainDispatcher
            withContext(mainDispatcher) {
                delegate.consentFormShower.show(form)
            }
            true
        } ?: false
    }

    // Logs, tracks and reports any failure of the block, returning null instead.
    private inline fun <T> safeCall(tag: String, block: () -> T): T? {
        // Catches every Throwable, including coroutine cancellation, so a cancelled caller
        // receives null or false instead of the cancellation exception.
        return try {
            block()
        } catch (e: Throwable) {
            delegate.logger.logException(tag, e)
            delegate.sdkContext.track("sk_debug", extra = tag, extra2 = e.message)
            delegate.errorReporter.report(e)
            null
        }
    }
}
