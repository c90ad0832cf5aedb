/*
 * Bridges a successful UMP consent form load into a suspended coroutine, so a suspend function can
 * return the loaded form.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.Continuation;

final class ConsentFormLoadCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    ConsentFormLoadCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form itself is the success value that the resumed coroutine receives.
        this.continuation.resumeWith(consentForm);
    }
}
