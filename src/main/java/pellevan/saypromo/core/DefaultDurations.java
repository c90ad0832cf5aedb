/*
 * ZERO is 0, and the default duration is one second, held as the raw long of a Kotlin Duration
 * rather than as a count of milliseconds.
 */
package pellevan.saypromo.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DefaultDurations {
    private static final long defaultDuration;
    public static final int ZERO;

    public static final long getDefaultDuration() {
        return defaultDuration;
    }

    static {
        ZERO = 0;
        defaultDuration = DurationKt.toDuration(1, DurationUnit.SECONDS);
    }

}
