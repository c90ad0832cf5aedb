/*
 * Bridges a UMP consent form load failure into a suspended coroutine by resuming it with a failure
 * result, so the awaiting code sees an exception instead of a form.
 */
package pellevan.saykit.core;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

final class ConsentFormFailureCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    ConsentFormFailureCallback(Continuation continuation, WrapperHandler owner) {
        this.continuation = continuation;
        this.owner = owner;
    }

    final Continuation continuation;
    final WrapperHandler owner;

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // The error code and message survive only as text in the message of a plain Throwable. For
        // example, code 2 with message "x" gives "UserMessagingPlatform: code=2, message=x".
        this.continuation.resumeWith(ResultKt.createFailure(new Throwable("UserMessagingPlatform: code="
                + formError.getErrorCode() + ", message=" + formError.getMessage())));
    }
}
