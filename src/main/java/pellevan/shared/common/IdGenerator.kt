package pellevan.shared.common

import java.security.SecureRandom

class IdGenerator {
    private val random = SecureRandom()

    /**
     * A random id of that many letters and digits.
     */
    fun generate(length: Int): String {
        // 62 letters and digits; a length of 0 gives "", a negative length throws.
        val chars = CharArray(length) { ALPHABET[random.nextInt(ALPHABET.length)] }
        return String(chars)
    }

    private companion object {
        const val ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    }
}
