/*
 * Passes the catalogue page's JavaScript calls to the two handlers the bridge was built with.
 */
package pellevan.shared.catalogue

import android.webkit.JavascriptInterface

/**
 * The page's "Android" object: Android.onClose() and Android.onMessage(text).
 */
internal class JsBridge(
    private val onClose: () -> Unit,
    private val onMessage: (String) -> Unit,
) {
    @JavascriptInterface
    fun onClose() {
        onClose.invoke()
    }

    @JavascriptInterface
    fun onMessage(message: String?) {
        // A null message from the page is dropped rather than passed on.
        if (message != null) onMessage.invoke(message)
    }
}
