/*
 * Immutable ActivityProvider returning the Activity given at construction, identical in shape to
 * CreatedActivity and ResumedActivity.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class ForegroundActivity implements ActivityProvider {
    private final Activity activity;

    public ForegroundActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return activity;
    }
}
