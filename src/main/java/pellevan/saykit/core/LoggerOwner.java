/*
 * A contract that supplies the logger together with the scheduler, the dispatchers and the event
 * reporter.
 */
package pellevan.saykit.core;

/**
 * Owner providing logger.
 */
public interface LoggerOwner {
    Logger getLogger();

    Scheduler getScheduler();

    DispatcherProvider getDispatcherProvider();

    EventReporter getReporter();
}
