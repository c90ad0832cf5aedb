package pellevan.saykit.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Resumes the coroutine with the loaded consent form.
 */
final class ConsentFormLoadCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    ConsentFormLoadCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Continuation<ConsentForm> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // Resuming a second time throws, since the continuation is a SafeContinuation.
        continuation.resumeWith(consentForm);
    }
}
