package pellevan.saypromo.core;

import java.util.concurrent.TimeUnit;

import pellevan.saypromo.SayPromoDependencies;

public abstract class TimeoutFactory {
    /**
     * One second in milliseconds, computed once at class load.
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
        defaultTimeout = TimeUnit.SECONDS.toMillis(1);
    }

}
