/*
 * Creates a new JsonStore bound to the given dependencies on each call.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class JsonStoreFactory {

    public static final JsonStore createJsonStore(SayPromoDependencies sayPromoDependencies) {
        return new JsonStore(sayPromoDependencies);
    }

}
