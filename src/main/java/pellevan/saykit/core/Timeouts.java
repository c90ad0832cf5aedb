package pellevan.saykit.core;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Default timeout values.
 */
public abstract class Timeouts {
    private static final long SHORT_TIMEOUT;
    private static final long MEDIUM_TIMEOUT;
    private static final long LONG_TIMEOUT;

    /**
     * Values are kotlin Duration longs, not raw seconds or milliseconds.
     */
    public static final Duration getShortTimeout() {
        return Durations.box(SHORT_TIMEOUT);
    }

    public static final Duration getMediumTimeout() {
        return Durations.box(MEDIUM_TIMEOUT);
    }

    public static final Duration getLongTimeout() {
        return Durations.box(LONG_TIMEOUT);
    }

    public static final AnrTracker create(ManagerOwner owner) {
        return new AnrTracker(owner);
    }

    static {
        Duration.Companion companion = Duration.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        // Short is 10 s, medium 15 s and long 5 s, so long is the smallest of the three.
        SHORT_TIMEOUT = DurationKt.toDuration(10, unit);
        Duration.Companion companion2 = Duration.Companion;
        DurationUnit unit2 = DurationUnit.SECONDS;
        MEDIUM_TIMEOUT = DurationKt.toDuration(15, unit2);
        Duration.Companion companion3 = Duration.Companion;
        DurationUnit unit3 = DurationUnit.SECONDS;
        LONG_TIMEOUT = DurationKt.toDuration(5, unit3);
    }
}
