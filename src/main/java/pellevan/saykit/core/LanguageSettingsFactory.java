/*
 * Builds a LanguageSettings, which loads the stored language at construction.
 */
package pellevan.saykit.core;

public abstract class LanguageSettingsFactory {
    public static final LanguageSettings create(SessionComponents sessionComponents) {
        return new LanguageSettings(sessionComponents);
    }
}
