/*
 * Reports whether the application is in the background from a count of started activities, which
 * registerCallbacks hooks into the Application lifecycle through a ForegroundCallbacks object. The
 * count can be read and written only through the static accessors.
 */
package pellevan.saykit.core;

import android.app.Application;

public final class ForegroundTracker implements ForegroundState, ApplicationProvider {
    private final ApplicationProvider appProvider;
    private int startedCount;

    public static final int getStartedCount(final ForegroundTracker tracker) {
        return tracker.startedCount;
    }

    public static final void setStartedCount(final ForegroundTracker tracker, final int startedCount) {
        tracker.startedCount = startedCount;
    }

    /**
     * True whenever the count is 0, which includes a fresh tracker before any activity has been
     * counted.
     */
    public final boolean isInBackground() {
        return this.startedCount == 0;
    }

    @Override
    public final Application getApplication() {
        return this.appProvider.getApplication();
    }

    public final void registerCallbacks() {
        Application application = this.getApplication();
        application.registerActivityLifecycleCallbacks(new ForegroundCallbacks(this));
    }

    ForegroundTracker(final ApplicationProvider appProvider) {
        this.appProvider = appProvider;
    }
}
