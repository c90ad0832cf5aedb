/*
 * Accessor contract supplying logger, event and crash reporters, SharedPreferences, an Android
 * Context and a SayKitDirectory.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

public interface StorageProvider {

    Logger getLogger();

    EventReporter getReporter();

    CrashReporter getCrashReporter();

    SharedPreferences getPreferences();

    Context getContext();

    SayKitDirectory getSayKitDirectory();
}
