package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class ScopeFactory {

    /**
     * Returns a new UrlFetcher on each call, despite the method name.
     */
    public static final UrlFetcher createScope(SayPromoDependencies sayPromoDependencies) {
        return new UrlFetcher(sayPromoDependencies);
    }

}
