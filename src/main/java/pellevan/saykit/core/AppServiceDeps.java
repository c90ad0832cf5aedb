/*
 * Collects what an app-level service needs: catalogue wrapper and URL builder, crash reporter,
 * dispatchers, logger, reachability scope, reporter and tracker.
 */
package pellevan.saykit.core;

public interface AppServiceDeps {
    CatalogueManagerWrapper getCatalogueManagerWrapper();

    CatalogueUrlBuilder getCatalogueUrlBuilder();

    CrashReporter getCrashReporter();

    DispatcherProvider getDispatcherProvider();

    Logger getLogger();

    ReachabilityScope getReachabilityScope();

    EventReporter getReporter();

    ScopedDelegate getTracker();
}
