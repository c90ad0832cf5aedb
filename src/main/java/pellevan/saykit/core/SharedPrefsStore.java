package pellevan.saykit.core;

import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * Same lazy prefs as LazySharedPrefs, behind a separate interface.
 */
final class SharedPrefsStore implements PreferencesSource {
    public SharedPrefsStore() {
        prefs = ServiceLocator.getPrefsLazy();
    }

    private final Lazy<SharedPreferences> prefs;

    @Override
    public final SharedPreferences getPreferences() {
        Lazy<SharedPreferences> lazy = this.prefs;
        // Built on first access, then shared.
        Object localObject = lazy.getValue();
        localObject = (SharedPreferences) localObject;
        return (SharedPreferences) localObject;
    }
}
