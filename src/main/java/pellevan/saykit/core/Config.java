package pellevan.saykit.core;

/**
 * The game's language settings as the other parts are handed them; they cast it back to
 * LanguageSettings.
 */
public interface Config {
}
