package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class CachedFileLoaderFactory {

    /**
     * Returns a new CachedFileLoader on each call.
     */
    public static final CachedFileLoader createCachedFileLoader(SayPromoDependencies sayPromoDependencies) {
        // Null dependencies go straight to the loader, unchecked.
        return new CachedFileLoader(sayPromoDependencies);
    }

}
