/*
 * Does not call the function itself: runOnMainThread wraps it with this runner in a
 * MainThreadCallback and passes that to the referrer provider's requestReferrer, so when it runs
 * depends on that provider.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;

public final class ScheduledRunner implements AppContext {
    private final AppContext delegate;

    public final void runOnMainThread(Function0 function0) {
        this.delegate.getReferrerProvider().requestReferrer(new MainThreadCallback(this, function0));
    }

    ScheduledRunner(AppContext appContext) {
        this.delegate = appContext;
    }

    @Override
    public final ReferrerProvider getReferrerProvider() {
        return this.delegate.getReferrerProvider();
    }

    @Override
    public final EventReporter getReporter() {
        return this.delegate.getReporter();
    }
}
