/*
 * Wraps ExtendedComponents and delegates every getter to it. It also installs a process-wide
 * uncaught exception handler that calls back into an UncaughtErrorCallback built on this instance.
 */
package pellevan.saykit.core;

public final class UncaughtHandlerDelegate implements ExtendedComponents {

    private final ExtendedComponents delegate;

    UncaughtHandlerDelegate(ExtendedComponents extendedComponents) {
        this.delegate = extendedComponents;
    }

    public void registerUncaughtHandler() {
        // Each call chains another handler in front of the current default, so calling this twice
        // makes the callback run twice for each uncaught exception.
        this.getUncaughtHandler().installDefault(new UncaughtErrorCallback(this));
    }

    @Override
    public PreferencesProvider getPreferences() {
        return this.delegate.getPreferences();
    }

    @Override
    public UncaughtHandlerInstaller getUncaughtHandler() {
        return this.delegate.getUncaughtHandler();
    }

    @Override
    public EventReporter getReporter() {
        return this.delegate.getReporter();
    }

    @Override
    public CrashReporter getCrashReporter() {
        return this.delegate.getCrashReporter();
    }

    @Override
    public Logger getLogger() {
        return this.delegate.getLogger();
    }
}
