/*
 * Immutable ActivityProvider that returns the one Activity fixed at construction, unchanged, from
 * getActivity.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class CreatedActivity implements ActivityProvider {
    private final Activity activity;

    public CreatedActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }
}
