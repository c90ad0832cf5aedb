/*
 * Runs a tracked block on the main dispatcher as a suspending call, handing the block and its
 * labels to TrackSuspendedBlock. The logger, scheduler, dispatcher provider and reporter it
 * exposes all come from the wrapped LoggerOwner.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Tracks suspended work and reports completion events with optional details.
 */
public final class SuspendTracker implements LoggerOwner {
    private final LoggerOwner delegate;

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    /**
     * The Java form of a suspend function. The Continuation belongs to the caller, and the return
     * value is either the result or Kotlin's COROUTINE_SUSPENDED marker.
     */
    public final Object trackSuspended(String code, String operation, String originalMessage, String errorPrefix, String title, Function0 block, Continuation continuation) {
        DispatcherProvider provider = delegate.getDispatcherProvider();
        CoroutineContext context = provider.getMainDispatcher();
        TrackSuspendedBlock trackSuspendedBlock = new TrackSuspendedBlock(this, code, operation, originalMessage, errorPrefix, title, block, null);
        // withContext runs the block on the main dispatcher and resumes the caller with its result
        // once it finishes.
        return BuildersKt.withContext(context, trackSuspendedBlock, continuation);
    }

    @Override
    public Scheduler getScheduler() {
        return delegate.getScheduler();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
        return delegate.getDispatcherProvider();
    }

    @Override
    public EventReporter getReporter() {
        return delegate.getReporter();
    }

    SuspendTracker(LoggerOwner delegate) {
        super();
        this.delegate = delegate;
    }
}
