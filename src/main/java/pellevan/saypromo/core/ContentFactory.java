package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class ContentFactory {

    /**
     * Returns a new CachedFileLoader on each call, despite the method name.
     */
    public static final CachedFileLoader createContent(SayPromoDependencies sayPromoDependencies) {
        return new CachedFileLoader(sayPromoDependencies);
    }

}
