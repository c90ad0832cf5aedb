/*
 * Holds a fixed 15-second timeout as a Kotlin Duration in its underlying long form, and builds a
 * new AdSource from the given dependencies.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeoutDefaults {
    private static final long timeout = DurationKt.toDuration(15, DurationUnit.SECONDS);

    public static final AdSource create(AppDeps deps) {
        return new AdSource(deps);
    }

    public static final long getTimeout() {
        return timeout;
    }
}
