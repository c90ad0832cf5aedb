/*
 * Links a failed Play services task to a Kotlin coroutine by resuming the stored continuation with
 * a failed Result that wraps the exception. The suspended caller then sees that exception thrown
 * at its suspension point.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

final class ContinuationFailureListener implements OnFailureListener {
    final Continuation continuation;

    ContinuationFailureListener(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception e) {
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }
}
