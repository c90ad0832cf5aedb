/*
 * Builds a new Timer on each call; Timer's constructor is package-private, so other packages go
 * through here.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class TimerFactory {
    public static final Timer createTimer(SayPromoDependencies sayPromoDependencies) {
        return new Timer(sayPromoDependencies);
    }
}
