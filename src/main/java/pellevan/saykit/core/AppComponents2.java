package pellevan.saykit.core;

/**
 * Dependency set grouping app-level components.
 */
public interface AppComponents2 {
    ScopedDelegate getTracker();
    EventReporter getReporter();
    LocalizationSource getAdManager();
    Logger getPrefs2();
    FallbackTracker getUserData();
    SessionState getSession2();
    Notifier getNotifier();
    DispatcherProvider getAnalytics();
}
