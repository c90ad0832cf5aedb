package pellevan.shared.common

import java.security.MessageDigest

class Md5Generator {
    /**
     * The MD5 of the UTF-8 text, as 32 lowercase hex digits.
     */
    fun generate(input: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
        // Negative bytes print unsigned, so -1 gives "ff".
        return digest.joinToString(separator = "") { "%02x".format(it) }
    }
}
