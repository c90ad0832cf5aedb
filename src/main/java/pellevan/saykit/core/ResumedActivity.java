/*
 * Immutable ActivityProvider returning the Activity passed in at construction.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class ResumedActivity implements ActivityProvider {
    private final Activity activity;

    public ResumedActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return activity;
    }
}
