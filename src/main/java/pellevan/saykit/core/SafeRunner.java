/*
 * Runs a callback and, if it throws, logs the throwable, sends an sk_exception event and records
 * it with the crash reporter instead of rethrowing. All three services come from the wrapped
 * SdkComponents.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;

public final class SafeRunner implements SdkComponents {
    private final SdkComponents services;

    @Override
    public final Logger getLogger() {
        return this.services.getLogger();
    }

    @Override
    public final EventReporter getReporter() {
        return this.services.getReporter();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return this.services.getCrashReporter();
    }

    public final void runSafely(Function0 op) {
        // Catching Throwable covers Errors as well as exceptions, so nothing thrown by op reaches
        // the caller.
        try {
            op.invoke();
        } catch (Throwable t) {
            String explainError = "[SafeCallback]";
            this.getLogger().logErrorWithThrowable("[SafeCallback]", t);
            // t.getMessage() can be null for a throwable built without a message, and it is passed
            // on as is.
            EventDefaults.sendEvent(this.getReporter(), "sk_exception", false, false, null, null, 0, 0, 0, explainError, t.getMessage(), 2558);
            this.getCrashReporter().recordException(t);
        }

    }

    SafeRunner(SdkComponents services) {
        this.services = services;
    }
}
