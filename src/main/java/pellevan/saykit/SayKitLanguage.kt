package pellevan.saykit

/**
 * The languages the SDK has texts for, with their ISO 639-1 code and the number Unity's
 * SystemLanguage gives the same language.
 */
enum class SayKitLanguage(val languageCode: String, val unityCode: Int) {
    Arabic("ar", 1),
    Chinese("zh", 6),
    English("en", 10),
    French("fr", 14),
    German("de", 15),
    Hindi("hi", 43),
    Indonesian("id", 20),
    Italian("it", 21),
    Japanese("ja", 22),
    Korean("ko", 23),
    Polish("pl", 27),
    Portuguese("pt", 28),
    Russian("ru", 30),
    Spanish("es", 34),
    Thai("th", 36),
    Turkish("tr", 37),
    Ukrainian("uk", 38),
    Vietnamese("vi", 39);

    companion object {
        /**
         * Exact, case-sensitive match, so "EN" or "en-US" gives null.
         */
        fun create(languageCode: String): SayKitLanguage? = entries.firstOrNull { it.languageCode == languageCode }

        /**
         * A Unity code not listed gives null.
         */
        fun create(unityCode: Int): SayKitLanguage? = entries.firstOrNull { it.unityCode == unityCode }
    }
}
