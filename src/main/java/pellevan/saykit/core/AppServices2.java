package pellevan.saykit.core;

/**
 * Bundle of state, logging, reporting and dispatch services.
 */
public interface AppServices2 {
    StateStore getStateStore();

    Logger getLogger();

    StateObserver getStateObserver();

    EventReporter getReporter();

    CrashReporter getCrashReporter();

    DispatcherProvider getDispatcherProvider();
}
