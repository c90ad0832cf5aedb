/*
 * Creates a new FileCache on each call; the container's getFileCache returns one shared instance.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class FileCacheFactory {
    public static final FileCache createFileCache(SayPromoDependencies sayPromoDependencies) {
        return new FileCache(sayPromoDependencies);
    }
}
