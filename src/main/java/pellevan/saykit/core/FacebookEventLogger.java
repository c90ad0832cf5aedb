/*
 * Wraps a Facebook AppEventsLogger, created once from the delegate's context. Every logged event
 * gets a "version" parameter of "a2". flush asks the SDK to send the events it has buffered.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public final class FacebookEventLogger implements ContextProvider {
    private final ContextProvider delegate;
    private final AppEventsLogger facebookLogger;

    FacebookEventLogger(ContextProvider delegate) {
        this.delegate = delegate;

        // getContext reads delegate, so delegate must already be assigned at this point. Creating
        // the logger first would throw NullPointerException.
        this.facebookLogger = AppEventsLogger.Companion.newLogger(getContext());
    }

    @Override
    public final Context getContext() {
        return delegate.getContext();
    }

    public final void logEvent(Bundle parameters, String event) {
        // Null parameters get a fresh Bundle. A caller's Bundle is changed in place: it gains the
        // "version" key, overwriting any value already there.
        Bundle bundle = parameters == null ? new Bundle() : parameters;
        bundle.putString("version", "a2");

        facebookLogger.logEvent(event, bundle);
    }

    public final void logValueEvent(String event, double valueToSum, Bundle parameters) {
        Bundle bundle = parameters == null ? new Bundle() : parameters;
        bundle.putString("version", "a2");

        // valueToSum is sent as the event's value to sum, alongside the same version-tagged
        // parameters.
        facebookLogger.logEvent(event, valueToSum, bundle);
    }

    public final void flush() {
        facebookLogger.flush();
    }
}
