/*
 * Maps an integer code to the CompressionType whose type field equals it, checking Brotli before
 * GZIP, and returns null for any other code.
 */
package pellevan.saykit.core

class CompressionTypeFactory private constructor() {
    companion object {
        fun create(k: Int): CompressionType? {
            val compressionType: CompressionType
            if (k == CompressionType.Brotli.type) {
                compressionType = CompressionType.Brotli
            } else {
                if (k == CompressionType.GZIP.type) {
                    compressionType = CompressionType.GZIP
                } else {
                    return null
                }
            }
            return compressionType
        }
    }
}
