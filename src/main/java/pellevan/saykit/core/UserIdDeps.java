package pellevan.saykit.core;

/**
 * Dependencies needed to push the user id to reporters.
 */
public interface UserIdDeps {
    StringValue getPlayerIdSource();
    ValueHolder getDeviceId();
    Logger getPrefs2();
    CrashReporter getRepository();
    FirebaseAnalyticsWrapper getPlayerStore();
}
