/*
 * Builds a new Config from the shared dependencies each time it is called.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class ConfigFactory {

    public static final Config createConfig(SayPromoDependencies sayPromoDependencies) {
        return new Config(sayPromoDependencies);
    }

}
