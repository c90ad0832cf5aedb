/*
 * Declares accessors for the shared services an implementer must supply: tracking, reporting,
 * localization, logging, session state, notification and dispatchers.
 */
package pellevan.saykit.core;

public interface AppComponents2 {
    ScopedDelegate getTracker();
    EventReporter getReporter();
    LocalizationSource getLocalizationSource();
    Logger getLogger();
    FallbackTracker getFallbackTracker();
    SessionState getSessionState();
    Notifier getNotifier();
    DispatcherProvider getDispatchers();
}
