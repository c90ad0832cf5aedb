/*
 * Creates a new PreferencesProvider around the given context provider on each call.
 */
package pellevan.saykit.core;

public abstract class PreferencesProviderFactory {
    public static final PreferencesProvider create(final PreferencesContextProvider contextProvider) {
        return new PreferencesProvider(contextProvider);
    }
}
