/*
 * Bundles preferences, the uncaught-handler installer, reporters and logger, as consumed by
 * UncaughtHandlerDelegate.
 */
package pellevan.saykit.core;

public interface ExtendedComponents {
    PreferencesProvider getPreferences();
    UncaughtHandlerInstaller getUncaughtHandler();
    EventReporter getReporter();
    CrashReporter getCrashReporter();
    Logger getLogger();
}
