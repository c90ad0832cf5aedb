/*
 * Creates a new CacheDirectories per call, reading its directories from the dependencies' context
 * straight away.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class CacheDirectoriesFactory {

    public static final CacheDirectories createCacheDirectories(SayPromoDependencies sayPromoDependencies) {
        return new CacheDirectories(sayPromoDependencies);
    }

}
