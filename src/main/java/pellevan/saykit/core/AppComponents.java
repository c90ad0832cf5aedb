/*
 * Bundles the Android Context with logger, event reporter and crash reporter accessors.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface AppComponents {
    public Context getContext();

    public Logger getLogger();

    public EventReporter getReporter();

    public CrashReporter getCrashReporter();
}
