/*
 * Static factory that creates a PlayingTimeTracker, which loads the stored playing time on
 * construction.
 */
package pellevan.saykit.core;

public abstract class PlayingTimeTrackerFactory {
    public static PlayingTimeTracker create(TimerDeps component) {
        return new PlayingTimeTracker(component);
    }
}
