/*
 * Bridges the consent form's dismissal callback into a suspended coroutine by resuming the stored
 * continuation with Unit once the form is dismissed.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    final Continuation continuation;

    ConsentFormDismissedListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        // The FormError argument is not inspected, so a dismissal that carries an error still
        // resumes the coroutine as a normal success.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
