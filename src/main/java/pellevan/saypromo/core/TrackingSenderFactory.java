/*
 * Creates a new TrackingSender per call, each with its own sequence counter starting at zero.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class TrackingSenderFactory {

    public static final TrackingSender createTrackingSender(SayPromoDependencies sayPromoDependencies) {
        return new TrackingSender(sayPromoDependencies);
    }

}
