/*
 * Keeps an int version in memory and writes every change to the SayPromo SharedPreferences file
 * under version_cache. The constructor loads the stored value, or 0 when none is stored.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.content.SharedPreferences;

import pellevan.saypromo.SayPromoDependencies;

public final class VersionStore implements Flag, ContextProvider {
    private final ContextProvider contextProvider;
    private final SharedPreferences preferences;

    private int version;

    public synchronized final int getVersion() {
        return version;
    }

    public final synchronized void setVersion(int value) {
        this.version = value;
        // apply saves to disk in the background, so the in-memory value is updated before the
        // stored copy.
        preferences.edit().putInt("version_cache", value).apply();
    }

    @Override
    public Context getContext() {
        return contextProvider.getContext();
    }

    VersionStore(SayPromoDependencies contextProvider) {
        this.contextProvider = contextProvider;
        preferences = getContext().getSharedPreferences("SayPromo", Context.MODE_PRIVATE);
        // Loading through setVersion also writes the value it has just read back to the
        // preferences once.
        setVersion(preferences.getInt("version_cache", 0));
    }

}
