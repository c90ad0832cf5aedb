/*
 * Drives the Google UMP consent flow: it fetches consent info, loads the form, and shows it on the
 * main dispatcher. Load and show run through safeCall, so a failure is logged, reported and
 * recorded. The failure then becomes null, which load returns and show maps to false. All
 * collaborators come from the ConsentControllerDeps delegate.
 */
package pellevan.saykit.core

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

class GoogleConsentController internal constructor(
    private val delegate: ConsentControllerDeps,
) : ConsentControllerDeps by delegate {
    /**
     * Not wrapped in safeCall, so its exceptions reach the caller.
     */
    suspend fun getConsentInfo(): ConsentInformation = delegate.wrapperHandler.getConsentInfo()

    suspend fun load(): ConsentForm? {
        return safeCall("[GoogleConsentController][load]") {
            delegate.wrapperHandler.handle()
        }
    }

    suspend fun show(form: ConsentForm): Boolean {
        return safeCall("[GoogleConsentController][show]") {
            val mainDispatcher = delegate.dispatcherProvider.mainDispatcher
            // Showing the form is UI work, so it switches to the main dispatcher, still inside
            // safeCall.
            withContext(mainDispatcher) {
                ConsentFormShower(this@GoogleConsentController, form).show()
            }
            // Reached only if showing returns without throwing.
            true
        } ?: false
    }

    // Logs, tracks and reports any failure of the block, returning null instead.
    private inline fun <T> safeCall(tag: String, block: () -> T): T? {
        // Catches every Throwable except coroutine cancellation, which reaches the cancelled caller.
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            delegate.logger.logErrorWithThrowable(tag, e)
            EventDefaults.sendEvent(delegate.reporter, "sk_debug", false, false, null, null, 0, 0, 0, tag, e.message, 2558)
            delegate.crashReporter.recordException(e)
            null
        }
    }
}
