/*
 * Logs the throwable through the delegate's logger, then records it with its crash reporter.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records an uncaught exception before UncaughtHandlerInstaller hands it to the previous handler.
 */
final class UncaughtErrorCallback implements Function1<Throwable, Unit> {
    private final UncaughtHandlerDelegate delegate;

    UncaughtErrorCallback(UncaughtHandlerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // Logged first, so the log still holds the throwable if recording it throws.
        this.delegate.getLogger().logErrorWithThrowable("[UncaughtHandler]", throwable);
        this.delegate.getCrashReporter().recordException(throwable);
        return Unit.INSTANCE;
    }
}
