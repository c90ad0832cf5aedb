/*
 * Dependencies for app-level ad work: a logger, web and native banner loaders, dispatchers, a
 * tracker, a reporter and the Android context.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface AppDeps {
    Logger getLogger();
    AdBannerWebLoader getBannerWebLoader();
    DispatcherProvider getDispatchers();
    ScopedDelegate getTracker();
    EventReporter getReporter();
    Context getContext();
    AdBannerNativeLoader getBannerNativeLoader();
}
