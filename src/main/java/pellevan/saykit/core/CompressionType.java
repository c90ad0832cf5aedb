/*
 * Enumerates the compression types, each with an integer wire value, and exposes Kotlin-style
 * entries and the CompressionTypeFactory companion.
 */
package pellevan.saykit.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompressionType {
    GZIP(1),
    Brotli(2);

    private static final EnumEntries<CompressionType> entries = EnumEntriesKt.enumEntries(CompressionType.values());

    public static EnumEntries<CompressionType> getEntries() {
        return entries;
    }

    public static final CompressionTypeFactory.Companion Companion = CompressionTypeFactory.Companion;

    /**
     * Wire value, one above the ordinal: GZIP is 1 and Brotli is 2.
     */
    final int type;

    CompressionType(int type) {
        this.type = type;
    }
}
