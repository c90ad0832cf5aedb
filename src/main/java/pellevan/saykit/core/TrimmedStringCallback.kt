package pellevan.saykit.core

import pellevan.shared.util.trimOrNullIfBlank

/**
 * Passes a fetched token on trimmed, or null when it is blank.
 */
internal class TrimmedStringCallback(private val callback: (String?) -> Unit) : (Any?) -> Unit {
    /**
     * The value must be a String or null; anything else makes the cast throw.
     */
    override fun invoke(value: Any?) = callback((value as String?).trimOrNullIfBlank())
}
