package pellevan.saykit.core

import android.app.Dialog
import kotlinx.coroutines.withContext
import pellevan.saykit.R

/**
 * Shows the loader over the current activity while the Google consent form loads.
 */
class ConsentPreparer(private val dispatchers: DispatcherProvider) {
    private var dialog: Dialog? = null

    suspend fun prepare() = withContext(dispatchers.mainDispatcher) {
        // Waits until an activity is current, because the dialog needs an activity window.
        dialog = Dialog(ActivityHolder.awaitActivity(), R.style.sk_loader).apply {
            setContentView(R.layout.sk_loader)
            // Not cancelable, so back press cannot dismiss the loader before finish.
            setCancelable(false)
            show()
        }
    }

    suspend fun finish() = withContext(dispatchers.mainDispatcher) {
        dialog?.dismiss()
        // Cleared so that a second finish does nothing.
        dialog = null
    }
}
