/*
 * Creates a new VersionStore, which reads the saved version while it is being built.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class VersionStoreFactory {

    public static final VersionStore createVersionStore(SayPromoDependencies sayPromoDependencies) {
        return new VersionStore(sayPromoDependencies);
    }

}
