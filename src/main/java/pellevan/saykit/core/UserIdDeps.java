/*
 * Dependencies for syncing user ids: player id source, device id, logger, crash reporter and
 * player store.
 */
package pellevan.saykit.core;

public interface UserIdDeps {
    StringValue getPlayerIdSource();
    ValueHolder getDeviceId();
    Logger getLogger();
    CrashReporter getCrashReporter();
    FirebaseAnalyticsWrapper getPlayerStore();
}
