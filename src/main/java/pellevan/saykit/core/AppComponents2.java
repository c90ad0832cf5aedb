package pellevan.saykit.core;

/**
 * Dependency set grouping app-level components.
 */
public interface AppComponents2 {
    ScopedDelegate getTracker();
    EventReporter getReporter();
    LocalizationSource getAdManager();
    Logger getLogger();
    FallbackTracker getUserData();
    SessionState getSession2();
    Notifier getNotifier();
    DispatcherProvider getDispatchers();
}
