package pellevan.shared.util

import android.app.Activity
import android.os.Build
import android.window.OnBackInvokedDispatcher

/**
 * Runs the action on back: through onBackPressed, and on API 33+ also through the activity's
 * back dispatcher, which does not call onBackPressed when the app opts in to predictive back.
 */
class BackPressedCallback(
    activity: Activity,
    private val action: () -> Unit,
) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { action() }
        }
    }

    /**
     * The host activity must forward its onBackPressed here; below API 33 this is the only path to
     * the action.
     */
    fun onBackPressed() {
        action()
    }
}
