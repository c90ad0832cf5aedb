/*
 * Asks Firebase Messaging for the current push token and reports the outcome through two Kotlin
 * function callbacks. A failure passes the exception to onFailure, and a success passes the task
 * result through a TrimmedStringCallback that wraps onSuccess. The messaging instance is looked up
 * once per fetcher.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

public final class PushTokenFetcher {
    private final FirebaseMessaging messaging = FirebaseMessaging.getInstance();

    private static final void notifyFailure(Function1 callback, Exception error) {
        callback.invoke(error);
    }

    private static final void notifySuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public final void fetchToken(Function1 onSuccess, Function1 onFailure) {
        Task token = messaging.getToken();
        // Listeners added without an executor run on the main thread when the task completes, and
        // the task completes exactly one of the two paths.
        token.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                PushTokenFetcher.notifyFailure(onFailure, e);
            }
        });
        // The wrapper is built once per fetch, before the success listener is attached, and the
        // listener only forwards the raw result to it.
        Function1 successCallback = new TrimmedStringCallback(onSuccess);
        token.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object o) {
                PushTokenFetcher.notifySuccess(successCallback, (Object) o);
            }
        });
    }

    PushTokenFetcher() {}
}
