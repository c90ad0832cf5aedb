package pellevan.shared.util

fun emptyString(): String = ""

/**
 * Trims the text and gives null when nothing is left.
 */
fun String?.trimOrNullIfBlank(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

// The same as the extension above, for the plain call form trimOrNullIfBlank(text).
@JvmName("trimOrNullIfBlankOf")
fun trimOrNullIfBlank(value: String?): String? = value.trimOrNullIfBlank()

val String?.trimOrNullIfBlank: String?
    get() = trimOrNullIfBlank()

/**
 * Unlike trimOrNullIfBlank, null and blank input both give an empty string, never null.
 */
fun trimOrEmpty(value: String?): String = value?.trim() ?: emptyString()

fun String?.getOrEmpty(): String = this ?: emptyString()
