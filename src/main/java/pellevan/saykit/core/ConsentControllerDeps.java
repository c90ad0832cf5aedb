package pellevan.saykit.core;

/**
 * What GoogleConsentController works with: the UMP requester, logging, reporting and dispatch.
 */
public interface ConsentControllerDeps {
    WrapperHandler getWrapperHandler();

    Logger getLogger();

    EventReporter getReporter();

    CrashReporter getCrashReporter();

    /**
     * Supplies the dispatchers the controller switches between.
     */
    DispatcherProvider getDispatcherProvider();
}
