/*
 * Reads and writes the last session id and last time strings in SharedPreferences under
 * SAYKIT_LAST_SESSION and SAYKIT_LAST_TIME. The getters return values read once in the
 * constructor, so later saves are not visible through them on the same instance.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

import pellevan.shared.util.StringKt;

public final class SessionPreferences implements SessionStorage, PreferencesSource {
    private final PreferencesSource delegate;
    private final String lastSession;
    private final String lastTime;

    public final String getLastSession() {
        return this.lastSession;
    }

    public final String getLastTime() {
        return this.lastTime;
    }

    private static String getTrimmedOrNull(SharedPreferences sharedPreferences, String key) {
        String string = sharedPreferences.getString(key, null);
        if (string == null) {
            return null;
        }
        // A missing key gives null; a stored value passes through StringKt.trimOrNullIfBlank.
        return StringKt.trimOrNullIfBlank(string);
    }

    public final void saveLastTime(String value) {
        SharedPreferences.Editor editor = this.delegate.getPreferences().edit();
        editor.putString("SAYKIT_LAST_TIME", value);
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        editor.apply();
    }

    public final void saveLastSession(String value) {
        SharedPreferences.Editor editor = this.delegate.getPreferences().edit();
        editor.putString("SAYKIT_LAST_SESSION", value);
        editor.apply();
    }

    SessionPreferences(PreferencesSource preferencesSource) {
        this.delegate = preferencesSource;
        this.lastSession = getTrimmedOrNull(getPreferences(), "SAYKIT_LAST_SESSION");
        this.lastTime = getTrimmedOrNull(getPreferences(), "SAYKIT_LAST_TIME");
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.delegate.getPreferences();
    }
}
