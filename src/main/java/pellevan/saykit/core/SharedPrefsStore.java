/*
 * Gives SharedPreferences from the ServiceLocator's primary preferences lazy, resolved on the
 * first getPreferences call.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

import kotlin.Lazy;

final class SharedPrefsStore implements PreferencesSource {
    public SharedPrefsStore() {
        prefs = ServiceLocator.getPrefsLazy();
    }

    private final Lazy<SharedPreferences> prefs;

    @Override
    public final SharedPreferences getPreferences() {
        return this.prefs.getValue();
    }
}
