package pellevan.saypromo.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import pellevan.saypromo.SayPromoDependencies;

public abstract class TimeoutFactory {
    /**
     * One second in Kotlin's encoded Duration long form, computed once at class load.
     */
    private static final long defaultTimeout;

    /**
     * Returns a new UrlQueue on each call, despite the method name.
     */
    public static final UrlQueue createTimeout(SayPromoDependencies sayPromoDependencies) {
        return new UrlQueue(sayPromoDependencies);
    }

    public static final long getDefaultTimeout() {
        return defaultTimeout;
    }

    static {
        defaultTimeout = DurationKt.toDuration(1, DurationUnit.SECONDS);
    }

}
