/*
 * Dependencies for event work: player store, logger, crash reporter and reporter.
 */
package pellevan.saykit.core;

public interface EventDeps {
    FirebaseAnalyticsWrapper getPlayerStore();
    Logger getLogger();
    CrashReporter getCrashReporter();
    EventReporter getReporter();
}
