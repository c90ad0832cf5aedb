/*
 * Supplies the SharedPreferences that SessionPreferences reads and writes.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

public interface PreferencesSource {
    SharedPreferences getPreferences();
}
