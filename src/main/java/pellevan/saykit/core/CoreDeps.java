package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dependencies for core timers and scope.
 */
public interface CoreDeps {
    PlayingTimeTracker getTimer();

    LiveUpdatesTimer getLiveUpdatesTimer();
    Logger getPrefs2();
    Marker4 getRemoteConfig();

    CoroutineScope getScope();
    DispatcherProvider getAnalytics();
    ScopedDelegate getTracker();
}
