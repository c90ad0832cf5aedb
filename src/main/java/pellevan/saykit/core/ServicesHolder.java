/*
 * Bundles a logger, event reporter, crash reporter and Android context for one consumer.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ServicesHolder {
    Logger getLogger();

    EventReporter getReporter();

    CrashReporter getCrashReporter();

    Context getContext();
}
