/*
 * Thin wrapper over the Firebase Crashlytics singleton, which is looked up once per instance. Each
 * method passes its arguments unchanged to the matching Crashlytics call for breadcrumb logs,
 * recorded exceptions, custom keys and the user id.
 */
package pellevan.saykit.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public final void log(String message) {
        crashlytics.log(message);
    }

    public final void recordException(Throwable throwable) {
        crashlytics.recordException(throwable);
    }

    public final void setCustomKey(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }

    CrashReporter() {}

    public final void setUserId(String userId) {
        crashlytics.setUserId(userId);
    }
}
