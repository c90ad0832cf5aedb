/*
 * Holds the 5, 10 and 15 second timeout bounds and boxes them into Duration objects on each read.
 * It also builds AnrTracker instances from a ManagerOwner.
 */
package pellevan.saykit.core;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Default timeout values.
 */
public abstract class Timeouts {
    /**
     * Stored as the underlying long of Kotlin's inline Duration class, which is why each getter
     * boxes it.
     */
    private static final long DEFAULT_TIMEOUT;
    private static final long MAX_TIMEOUT;
    private static final long MIN_TIMEOUT;

    public static final Duration getDefaultTimeout() {
        return Durations.box(DEFAULT_TIMEOUT);
    }

    public static final Duration getMaxTimeout() {
        return Durations.box(MAX_TIMEOUT);
    }

    public static final Duration getMinTimeout() {
        return Durations.box(MIN_TIMEOUT);
    }

    public static final AnrTracker create(ManagerOwner owner) {
        return new AnrTracker(owner);
    }

    static {
        // The default is 10 s; a timeout outside 5 s to 15 s takes the default.
        DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
        MAX_TIMEOUT = DurationKt.toDuration(15, DurationUnit.SECONDS);
        MIN_TIMEOUT = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }
}
