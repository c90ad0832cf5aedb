/*
 * Turns a failed Play services task into a failed Kotlin Result and resumes the suspended
 * continuation with it. The coroutine waiting on the task then gets the exception thrown at its
 * suspension point rather than receiving a value.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

final class FailureContinuationListener implements OnFailureListener {
    final Continuation continuation;

    FailureContinuationListener(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception e) {
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
