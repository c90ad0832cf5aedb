/*
 * Builds a new ActivityTracker around the given details provider.
 */
package pellevan.saykit.core;

public abstract class ActivityTrackerFactory {
    public static final ActivityTracker create(HasDetails provider) {
        return new ActivityTracker(provider);
    }
}
