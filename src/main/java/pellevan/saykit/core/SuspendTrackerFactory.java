/*
 * Creates a SuspendTracker that takes all its services from the owner.
 */
package pellevan.saykit.core;

public abstract class SuspendTrackerFactory {
    public static final SuspendTracker create(LoggerOwner owner) {
        return new SuspendTracker(owner);
    }
}
