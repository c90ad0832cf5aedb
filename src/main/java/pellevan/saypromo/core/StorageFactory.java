/*
 * Public way to build a StorageManager, whose constructor is internal; each call builds a new one.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class StorageFactory {
    public static final StorageManager createStorage(SayPromoDependencies sayPromoDependencies) {
        return new StorageManager(sayPromoDependencies);
    }
}
