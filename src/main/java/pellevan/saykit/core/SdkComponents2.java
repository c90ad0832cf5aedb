package pellevan.saykit.core;

/**
 * Gives access to logging, event reporting, dispatchers and scheduling.
 */
public interface SdkComponents2 {
    Logger getLogger();

    EventReporter getReporter();

    DispatcherProvider getDispatchers();

    Scheduler getScheduler();
}
