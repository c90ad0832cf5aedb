/*
 * Creates a new PageLoader from the shared dependencies on every call.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class PageLoaderFactory {

    public static final PageLoader createPageLoader(SayPromoDependencies sayPromoDependencies) {
        return new PageLoader(sayPromoDependencies);
    }

}
