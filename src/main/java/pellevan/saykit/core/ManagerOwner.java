/*
 * Bundles everything Timeouts.create needs to build an AnrTracker: app state, activity tracking,
 * logging, reporting, stack formatting, the watchdog and exit handling.
 */
package pellevan.saykit.core;

/**
 * Owner providing common manager dependencies.
 */
public interface ManagerOwner {
    ForegroundState getAppState();

    ActivityTracker getActivityTracker();

    Logger getLogger();

    EventReporter getReporter();

    StackTraceFormatter getStackTraceFormatter();

    AnrWatchdog getWatchdog();

    ExitHandler getExitHandler();
}
