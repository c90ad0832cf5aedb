/*
 * Gives storage-related dependencies backed by ServiceLocator: context, event reporter, crash
 * reporter, logger, preferences and the SayKit directory. Only the Lazy handles are captured at
 * construction. Each getter unwraps its handle, so a service is resolved only on first use.
 */
package pellevan.saykit.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

final class LocatorStorageProvider implements StorageProvider {
    private final Lazy<Application> application;

    @Override
    public final Context getContext() {
        // The Application instance serves as the context.
        return application.getValue();
    }

    private final Lazy<EventReporter> reporter;

    @Override
    public final EventReporter getReporter() {
        return reporter.getValue();
    }

    private final Lazy<CrashReporter> crashReporter;

    @Override
    public final CrashReporter getCrashReporter() {
        return crashReporter.getValue();
    }

    private final Lazy<Logger> logger;

    @Override
    public final Logger getLogger() {
        return logger.getValue();
    }

    private final Lazy<SharedPreferences> prefs;

    @Override
    public final SharedPreferences getPreferences() {
        // Uses the secondary preferences lazy, not the primary one that LazySharedPrefs and
        // SharedPrefsStore read.
        return prefs.getValue();
    }

    private final Lazy<SayKitDirectory> sayKitDirectory;

    @Override
    public final SayKitDirectory getSayKitDirectory() {
        return sayKitDirectory.getValue();
    }

    /**
     * Collects the Lazy handles only. No service is built or read here.
     */
    public LocatorStorageProvider() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        application = ServiceLocator.application();
        reporter = ServiceLocator.reporter();
        crashReporter = ServiceLocator.crashReporter();
        logger = ServiceLocator.logger();
        prefs = ServiceLocator.getSecondaryPrefsLazy();
        sayKitDirectory = ServiceLocator.directoryProvider();
    }
}
