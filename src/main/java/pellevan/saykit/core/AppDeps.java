package pellevan.saykit.core;

import android.content.Context;

/**
 * Dependencies for the app-level components.
 */
public interface AppDeps {
    Logger getPrefs2();
    AdBannerWebLoader getBannerWebLoader();
    DispatcherProvider getAnalytics();
    ScopedDelegate getTracker();
    EventReporter getReporter();
    Context getContext();
    AdBannerNativeLoader getBannerNativeLoader();
}
