/*
 * Builds a one-line summary of a throwable and its cause chain, each entry being the simple class
 * name plus its trimmed message.
 */
package pellevan.saypromo.core

import pellevan.shared.util.trimOrNullIfBlank

private fun appendThrowable(sb: StringBuilder, isFirst: Boolean, t: Throwable): StringBuilder {
    if (!isFirst) {
        sb.append(" | ")
    }
    // Keeps only the part after the last dot, so java.io.IOException becomes IOException.
    sb.append(t.javaClass.name.substringAfterLast("."))
    val message = t.message.trimOrNullIfBlank()
    if (message != null) {
        sb.append(": ")
            .append(message)
    }
    // Causes are appended one after another, separated by " | "
    val cause = t.cause ?: return sb
    return appendThrowable(sb, isFirst = false, cause)
}

fun format(t: Throwable): String {
    val sb = StringBuilder()
    appendThrowable(sb, isFirst = true, t)
    return sb.toString()
}
