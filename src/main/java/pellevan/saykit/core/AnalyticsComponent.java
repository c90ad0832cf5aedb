/*
 * Groups the Facebook logger, Firebase wrapper, logger and event reporter used for analytics.
 */
package pellevan.saykit.core;

public interface AnalyticsComponent {
    FacebookEventLogger getFacebookEventLogger();

    FirebaseAnalyticsWrapper getFirebaseAnalytics();

    Logger getLogger();

    EventReporter getReporter();
}
