package pellevan.saypromo.core;

import java.util.concurrent.TimeUnit;

import pellevan.saypromo.SayPromoDependencies;

public abstract class UrlQueueFactory {
    /**
     * One second in milliseconds, computed once at class load.
     */
    private static final long pollDelay;

    /**
     * Returns a new UrlQueue on each call.
     */
    public static final UrlQueue createUrlQueue(SayPromoDependencies sayPromoDependencies) {
        return new UrlQueue(sayPromoDependencies);
    }

    /**
     * Always 1000.
     */
    public static final long getPollDelay() {
        return pollDelay;
    }

    static {
        pollDelay = TimeUnit.SECONDS.toMillis(1);
    }

}
