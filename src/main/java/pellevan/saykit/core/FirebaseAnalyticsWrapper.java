/*
 * Wraps one FirebaseAnalytics instance, obtained at construction from the provider's Context, and
 * forwards event logging, user id, user properties and app-instance-id lookup to it.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirebaseAnalyticsWrapper implements FirebaseContextProvider {
    private final FirebaseContextProvider delegate;
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Both callbacks are registered on the same Task, and only one fires: onSuccess with the id
     * value or onFailure with the exception; Task listeners added without an executor run on the
     * main thread.
     */
    public final void fetchAppInstanceId(Function1 onSuccess, Function1 onFailure) {
        Task<String> appInstanceIdTask = this.firebaseAnalytics.getAppInstanceId();
        appInstanceIdTask.addOnFailureListener(exc -> notifyFailure(onFailure, exc));
        Function1<Object, Unit> successCallback = value -> {
            onSuccess.invoke(value);
            return Unit.INSTANCE;
        };
        appInstanceIdTask.addOnSuccessListener(value -> notifySuccess(successCallback, value));
    }

    private static void notifyFailure(Function1 callback, Exception exc) {
        callback.invoke(exc);
    }

    private static void notifySuccess(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Takes the bundle before the name, the reverse of logEventParams, so keep argument order in
     * mind when switching between them.
     */
    public final void logEventBundle(Bundle bundle, String name) {
        this.firebaseAnalytics.logEvent(name, bundle);
    }

    public final void logEventParams(String name, EventParams eventParams) {
        // Null params are logged as an event with a null bundle.
        Bundle bundle = eventParams != null ? eventParams.toBundle() : null;
        this.firebaseAnalytics.logEvent(name, bundle);
    }

    public final void setUserId(String userId) {
        this.firebaseAnalytics.setUserId(userId);
    }

    public final void setUserProperty(String name, String value) {
        this.firebaseAnalytics.setUserProperty(name, value);
    }

    FirebaseAnalyticsWrapper(FirebaseContextProvider contextProvider) {
        this.delegate = contextProvider;
        // Runs after delegate is assigned because getContext reads it; swapping these two lines
        // would throw NullPointerException.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public final Context getContext() {
        return this.delegate.getContext();
    }
}
