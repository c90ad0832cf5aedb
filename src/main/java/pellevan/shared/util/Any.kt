package pellevan.shared.util

/**
 * The text form of a value, empty for null.
 */
val Any?.asString: String
    get() = this?.toString() ?: emptyString()
