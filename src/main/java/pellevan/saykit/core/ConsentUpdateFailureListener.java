/*
 * Turns a failed consent-information update into a failed coroutine result. The form error's code
 * and message are packed into a Throwable, and the waiting continuation is resumed with it.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    final Continuation continuation;
    final WrapperHandler consentHelper;

    ConsentUpdateFailureListener(Continuation continuation,
                                 WrapperHandler wrapperHandler) {
        this.continuation = continuation;
        this.consentHelper = wrapperHandler;
    }

    @Override
    // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        this.consentHelper.getClass();
        // ResultKt.createFailure wraps the Throwable, so resumeWith delivers it to the suspended
        // caller as a thrown exception rather than a value, with text of the form
        // "UserMessagingPlatform: code=<n>, message=<text>".
        this.continuation.resumeWith(
                ResultKt.createFailure(new Throwable("UserMessagingPlatform: code=" + formError.getErrorCode() + ", message=" + formError.getMessage())));
    }
}
