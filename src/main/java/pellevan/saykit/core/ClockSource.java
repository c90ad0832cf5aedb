package pellevan.saykit.core;

import pellevan.shared.platform.CurrentDuration;

/**
 * Builds the wall clock: the current time as the duration since the Unix epoch.
 */
public abstract class ClockSource {
    /**
     * Returns a new CurrentDuration on every call; nothing is shared.
     */
    public static final CurrentDuration create() {
        return new CurrentDuration();
    }
}
