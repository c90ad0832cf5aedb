package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dependencies for core timers and scope.
 */
public interface CoreDeps {
    PlayingTimeTracker getTimer();

    LiveUpdatesTimer getBilling();
    Logger getPrefs2();
    RemoteConfigMarker getRemoteConfig();

    CoroutineScope getScope();
    DispatcherProvider getAnalytics();
    ScopedDelegate getTracker();
}
