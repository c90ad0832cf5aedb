package pellevan.saykit.core;

/**
 * Gives access to logging, event reporting, dispatchers and scheduling.
 */
public interface SdkComponents2 {
    Logger getPrefs2();

    EventReporter getReporter();

    DispatcherProvider getAnalytics();

    Scheduler getScheduler();
}
