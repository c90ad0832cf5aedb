package pellevan.saykit

/**
 * What a text code resolves to: the text in the player's language, the default (English) text
 * when that language has none, or nothing for a code the config does not hold.
 */
sealed class SayKitLocalization(val key: String) {
    /**
     * Translated and Default both carry text; only NotFound has no text to show.
     */
    class Translated(key: String, val text: String) : SayKitLocalization(key)

    class Default(key: String, val text: String) : SayKitLocalization(key)

    class NotFound(key: String) : SayKitLocalization(key)
}
