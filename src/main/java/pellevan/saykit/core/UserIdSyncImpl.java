/*
 * Sets the user id used for reporting. A stored player id wins and goes to both the player store
 * and the crash reporter. Without one, the device id goes to the crash reporter only. Dependencies
 * come from a delegate, which the class also re-exposes.
 */
package pellevan.saykit.core;

final class UserIdSyncImpl implements UserIdSync, UserIdDeps {
    private final UserIdDeps deps;

    UserIdSyncImpl(UserIdDeps deps) {
        this.deps = deps;
    }

    @Override
    public final void sync() {
        StringValue playerIdSource = this.deps.getPlayerIdSource();
        // The source is cast to PlayerIdStore, so any other StringValue implementation throws
        // ClassCastException here.
        String playerId = ((PlayerIdStore) playerIdSource).getValue();

        // Without a player id, the player store is not called at all.
        if (playerId == null) {
            ValueHolder deviceIdSource = this.deps.getDeviceId();
            // Same cast rule: the device id holder must be a DeviceIdResolver.
            String deviceId = ((DeviceIdResolver) deviceIdSource).getValue();

            this.deps.getLogger().logDebug("[UserId] deviceId=" + deviceId);

            CrashReporter crashReporter = this.deps.getCrashReporter();

            crashReporter.setUserId(deviceId);
        } else {
            this.deps.getLogger().logDebug("[UserId] playerId=" + playerId);

            FirebaseAnalyticsWrapper firebaseAnalytics = this.deps.getPlayerStore();
            // The same player id is set on the player store and then on the crash reporter.
            firebaseAnalytics.setUserId(playerId);

            CrashReporter crashReporter = this.deps.getCrashReporter();

            crashReporter.setUserId(playerId);
        }
    }

    @Override
    public Logger getLogger() {
        return deps.getLogger();
    }

    @Override
    public CrashReporter getCrashReporter() {
        return deps.getCrashReporter();
    }

    @Override
    public StringValue getPlayerIdSource() {
        return deps.getPlayerIdSource();
    }

    @Override
    public ValueHolder getDeviceId() {
        return deps.getDeviceId();
    }

    @Override
    public FirebaseAnalyticsWrapper getPlayerStore() {
        return deps.getPlayerStore();
    }
}
