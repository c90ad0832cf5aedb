/*
 * Bundles the Context, event reporter, logger and crash reporter for dependents.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface CoreComponents {
    Context getContext();
    EventReporter getReporter();
    Logger getLogger();
    CrashReporter getCrashReporter();
}
