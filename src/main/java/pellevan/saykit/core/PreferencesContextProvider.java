/*
 * Single-method source of the Android Context used to open preferences.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface PreferencesContextProvider {
    public Context getContext();
}
