/*
 * Immutable wrapper around the raw long encoding of a Kotlin Duration, with one shared zero
 * instance.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DurationValue {
    /**
     * Zero is built once from 0 seconds. getZero returns this same instance every time.
     */
    private static final DurationValue ZERO = new DurationValue(DurationKt.toDuration(0, DurationUnit.SECONDS));

    private DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The int argument is ignored. Only rawValue is kept.
     */
    public DurationValue(long rawValue, int marker) {
        this(rawValue);
    }

    private final long rawValue;

    public final long getRawValue() {
        return rawValue;
    }

    public static final int VERSION = 0;

    public static final DurationValue getZero() {
        return ZERO;
    }
}
