/*
 * Resumes a suspended coroutine once UMP consent information has been refreshed.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentInformation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class ConsentInfoUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    ConsentInfoUpdateCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Success carries no data, so Unit is the value the coroutine receives.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
