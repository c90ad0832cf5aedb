package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class UrlFetcherFactory {

    /**
     * Returns a new UrlFetcher on each call.
     */
    public static final UrlFetcher createUrlFetcher(SayPromoDependencies sayPromoDependencies) {
        // Only static members, and abstract, so it is not instantiated directly.
        return new UrlFetcher(sayPromoDependencies);
    }

}
