/*
 * Keeps a started-activity count in the tracker. Each start adds one and switches the play-time
 * tracker on. Each stop takes one away and switches it off once the tracker reports background.
 * The other lifecycle callbacks do nothing.
 */
package pellevan.saykit.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities for ForegroundTracker; playing time runs while one is started.
 */
final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ForegroundTracker tracker;

    ForegroundCallbacks(ForegroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ForegroundTracker.setStartedCount(tracker, ForegroundTracker.getStartedCount(tracker) + 1);
        ServiceLocator.playTimeTracker().getValue().setEnabled(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero, so a stop without a matching start, such as one from an activity
        // started before these callbacks were registered, cannot drive the count negative.
        ForegroundTracker.setStartedCount(tracker, Math.max(0, ForegroundTracker.getStartedCount(tracker) - 1));
        if (tracker.isInBackground()) {
            ServiceLocator.playTimeTracker().getValue().setEnabled(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
