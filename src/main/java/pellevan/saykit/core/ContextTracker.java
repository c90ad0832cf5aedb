package pellevan.saykit.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Tells why the app's previous process ended, the tag of the sk_app_exit event.
 */
public final class ContextTracker implements EmptyMarker, ContextProvider {
    private final ContextProvider provider;

    ContextTracker(ContextProvider provider) {
        this.provider = provider;
    }

    /**
     * The ApplicationExitInfo reason code of the last exit (API 30 and up), or "" when unknown.
     */
    public final String getTag() {
        // getHistoricalProcessExitReasons exists only from API 30 (R); older devices give an empty
        // tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return "";
        }
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // A null package means this app, pid 0 matches any process, and 1 keeps only the latest
        // exit.
        List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(null, 0, 1);
        // The int reason becomes its decimal text, e.g. 6 gives "6".
        return exits.isEmpty() ? "" : String.valueOf(exits.get(0).getReason());
    }

    @Override
    public final Context getContext() {
        return provider.getContext();
    }
}
