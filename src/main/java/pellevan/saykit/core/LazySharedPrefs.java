/*
 * Gives SharedPreferences from the ServiceLocator's primary preferences lazy. The preferences are
 * resolved only on the first getPreferences call.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

import kotlin.Lazy;

final class LazySharedPrefs implements PreferencesSource {
    private final Lazy prefs;

    @Override
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.prefs.getValue();
    }

    public LazySharedPrefs() {
        this.prefs = ServiceLocator.getPrefsLazy();
    }
}
