/*
 * Static factory creating a new StateTracker, whose state starts as "none", around deps.
 */
package pellevan.saykit.core;

public abstract class StateTrackerFactory {

    public static final StateTracker create(Dependencies deps) {
        return new StateTracker(deps);
    }
}
