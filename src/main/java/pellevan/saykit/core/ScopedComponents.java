/*
 * Forwards logging, reporting, dispatchers and scheduling to a wrapped dependency set. It adds a
 * suspending request helper that switches to the main dispatcher before running the request work.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class ScopedComponents implements ScopedComponentsDeps {
    private final ScopedComponentsDeps delegate;

    public final Object request(String method, String path, String body, Continuation completion) {
        // Acts as a Kotlin suspend function written in Java form. withContext may return the
        // coroutine suspension marker instead of a value, so Java callers must not cast the Object
        // result directly.
        return BuildersKt.withContext(this.getDispatchers().getMainDispatcher(), new ScopedRequest(this, method, path, body, null), completion);
    }

    @Override
    public Logger getLogger() {
        return this.delegate.getLogger();
    }

    @Override
    public EventReporter getReporter() {
        return this.delegate.getReporter();
    }

    @Override
    public DispatcherProvider getDispatchers() {
        return this.delegate.getDispatchers();
    }

    @Override
    public Scheduler getScheduler() {
        return this.delegate.getScheduler();
    }

    ScopedComponents(ScopedComponentsDeps delegate) {
        super();
        this.delegate = delegate;
    }
}
