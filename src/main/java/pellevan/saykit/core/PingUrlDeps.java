/*
 * Collects the app info, timing, device id, session, advertising id, timer and tracker objects
 * that one consumer draws on; two of its members return stateless placeholders.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.platform.CurrentDuration;

public interface PingUrlDeps {
    ScopedDelegate getTracker();

    AppInfo getAppInfo();

    CurrentDuration getCurrentDuration();

    ValueHolder getDeviceId();

    SdkVersionInfo getSessionInfo();

    AdvertisingIdSource getAdvertisingIdSource();

    EmptyState getMediation();

    PlayingTimeTracker getTimer();

    EmptyHolder getEmptyHolder();
}
