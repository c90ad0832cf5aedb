/*
 * Creates a new Processor from the shared dependencies each time it is called.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class ProcessorFactory {

    public static final Processor createProcessor(SayPromoDependencies sayPromoDependencies) {
        return new Processor(sayPromoDependencies);
    }

}
