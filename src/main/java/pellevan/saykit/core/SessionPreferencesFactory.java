/*
 * Builds a SessionPreferences, which reads both stored values at construction.
 */
package pellevan.saykit.core;

public abstract class SessionPreferencesFactory {
    public static final SessionPreferences create(PreferencesSource preferencesSource) {
        return new SessionPreferences(preferencesSource);
    }
}
