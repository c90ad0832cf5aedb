/*
 * Shows a Google UMP consent form over the current activity and suspends until the dismissal
 * listener resumes the coroutine. show calls getConsentInfo first, then throws
 * IllegalArgumentException if ActivityHolder holds no activity.
 */
package pellevan.saykit.core

import android.app.Activity
import com.google.android.ump.ConsentForm
import kotlin.coroutines.suspendCoroutine

internal class ConsentFormShower(
    private val consentController: GoogleConsentController,
    private val form: ConsentForm,
) {
    suspend fun show() {
        consentController.getConsentInfo()
        val activity = activity()

        suspendCoroutine<Unit> { continuation ->
            form.show(activity, ConsentFormDismissedListener(continuation))
        }
    }

    private fun activity(): Activity {
        return ActivityHolder.activity.value ?: throw IllegalArgumentException("Activity is null")
    }
}
