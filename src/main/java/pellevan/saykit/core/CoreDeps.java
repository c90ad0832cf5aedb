/*
 * Dependencies for core timing and config work: timers, logger, remote config, coroutine scope,
 * dispatchers and tracker.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface CoreDeps {
    PlayingTimeTracker getTimer();

    LiveUpdatesTimer getLiveUpdatesTimer();
    Logger getLogger();
    RemoteConfigMarker getRemoteConfig();

    CoroutineScope getScope();
    DispatcherProvider getDispatchers();
    ScopedDelegate getTracker();
}
