package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.platform.CurrentDuration;

/**
 * Application-wide dependencies, including session, ads and play-time tracking.
 */
public interface AppContext2 {
    ScopedDelegate getDelegate();

    AppInfo getAppInfo();

    CurrentDuration getCurrentDuration();

    ValueHolder getValueHolder();

    SessionInfo2 getSessionInfo();

    AdsLoader getAdsLoader();

    EmptyState getEmptyState();

    PlayingTimeTracker getPlayingTimeTracker();

    EmptyHolder getEmptyHolder();
}
