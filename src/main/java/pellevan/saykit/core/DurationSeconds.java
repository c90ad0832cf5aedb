package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Kotlin cannot hand a Duration to the Java time types, which keep it as its raw long, nor read
 * one back: these carry it across as whole seconds.
 */
public abstract class DurationSeconds {
    /**
     * Example: 30 gives a value of 30 seconds.
     */
    public static DurationValue durationValue(long seconds) {
        return new DurationValue(DurationKt.toDuration(seconds, DurationUnit.SECONDS), 0);
    }

    public static SingleValue singleValue(long seconds) {
        return new SingleValue(DurationKt.toDuration(seconds, DurationUnit.SECONDS), 0);
    }

    /**
     * rawValue is the Duration's raw long; a value stored from 90 seconds reads back as 90.
     */
    public static long seconds(long rawValue) {
        return Durations.inWholeSeconds(rawValue);
    }
}
