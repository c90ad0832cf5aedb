/*
 * Reads the current duration from ServiceLocator and converts it to whole seconds or milliseconds.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.CurrentDuration;

public abstract class TimeUtils {
    public static final int ZERO = 0;

    static {
        // Touching ServiceLocator.INSTANCE makes the ServiceLocator class initialize as soon as
        // TimeUtils does.
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
    }

    public static int currentSeconds() {
        return (int) Durations.inWholeSeconds(((CurrentDuration) ServiceLocator.currentDuration().getValue()).getValue_UwyO8pc());
    }

    public static long currentMillis() {
        return Durations.inWholeMilliseconds(((CurrentDuration) ServiceLocator.currentDuration().getValue()).getValue_UwyO8pc());
    }
}
