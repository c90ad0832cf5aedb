package pellevan.saykit.core;

/**
 * Dependencies for event reporting.
 */
public interface EventDeps {
    FirebaseAnalyticsWrapper getPlayerStore();
    Logger getPrefs2();
    CrashReporter getRepository();
    EventReporter getReporter();
}
