package pellevan.saykit.core;

import android.content.Context;

/**
 * Dependencies for the app-level components.
 */
public interface AppDeps {
    Logger getLogger();
    AdListener getAppInfo2();
    DispatcherProvider getDispatchers();
    ScopedDelegate getTracker();
    EventReporter getReporter();
    Context getContext();
    AdBannerNativeLoader getLogSource();
}
