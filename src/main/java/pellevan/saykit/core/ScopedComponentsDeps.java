/*
 * Declares the logger, event reporter, dispatchers and scheduler that ScopedComponents forwards
 * to.
 */
package pellevan.saykit.core;

public interface ScopedComponentsDeps {
    Logger getLogger();

    EventReporter getReporter();

    DispatcherProvider getDispatchers();

    Scheduler getScheduler();
}
