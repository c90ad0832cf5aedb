/*
 * Creates a NotificationTracker that reports through the given holder's reporter.
 */
package pellevan.saykit.core;

public abstract class NotificationTrackerFactory {
    public static final NotificationTracker create(HasDetailsGetter opener) {
        return new NotificationTracker(opener);
    }
}
