/*
 * Holds one process-wide WebView page state, the last URL, and the listener hooks that the
 * catalogue screen swaps in and out. loadUrl records the URL and whether the load is foreground,
 * then reuses the current WebView or, for a background load with no state, builds one.
 * applyStateChange enforces the allowed handle transitions and notifies onStateChanged. The
 * JavaScript bridge added to each WebView built here reaches onClose and onMessage through the
 * invoker singletons, so reassigning those properties redirects page calls without touching the
 * WebView.
 */
package pellevan.shared.catalogue

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import pellevan.shared.util.initDebuggingIfNeeded

object CatalogueWebState {
    const val DEFAULT_FLAGS = 0

    private var foregroundLoad = false
    val isForegroundLoad: Boolean
        get() = foregroundLoad

    var currentState: WebViewHandle? = null
        private set

    var url: String? = null
        private set

    var onClose: () -> Unit = DefaultCloseHandler.instance
    var onMessage: (String) -> Unit = DefaultMessageHandler.instance
    var onStateChanged: (WebViewHandle) -> Unit = DefaultStateHandler.instance

    fun createWebView(context: Context): WebView {
        return configureWebView(context)
    }

    fun loadUrl(context: Context, url: String, isBackground: Boolean) {
        // A background load is not marked foreground, which keeps it alive when the activity is
        // destroyed.
        foregroundLoad = !isBackground
        CatalogueWebState.url = url

        val state = currentState
        val webView: WebView
        // With no state and a foreground load, nothing is loaded here: the URL is only stored, and
        // CatalogueActivity starts the load when it opens.
        when {
            state is PageFinishedHandle -> {
                webView = state.webView
                // A finished or failed page is moved back to started before reloading, so its next
                // finished or error state is an allowed transition.
                applyStateChange(PageStartedHandle(webView))
            }

            state is ErrorHandle -> {
                webView = state.webView
                applyStateChange(PageStartedHandle(webView))
            }

            // A page that is already loading keeps its state and simply receives the new URL.
            state is PageStartedHandle -> webView = state.webView
            isBackground -> {
                webView = configureWebView(context)
                applyStateChange(PageStartedHandle(webView))
            }

            else -> return
        }
        webView.loadUrl(url)
    }

    @JvmStatic
    fun changeState(state: WebViewHandle) {
        applyStateChange(state)
    }

    fun resetState() {
        // Clears only the reference; url and foregroundLoad are kept, so the next
        // CatalogueActivity creates a fresh WebView for the same URL.
        currentState = null
    }

    /**
     * Allowed transitions: none, error or finished to started, started to error, started to finished.
     * Anything else, including a repeat of the current handle, is dropped without notifying
     * listeners.
     */
    private fun applyStateChange(state: WebViewHandle) {
        val current = currentState
        if (state == current) {
            return
        }
        var applied = false
        when (state) {
            is PageStartedHandle if current == null || current is ErrorHandle || current is PageFinishedHandle -> applied = true
            is ErrorHandle if current is PageStartedHandle -> applied = true
            is PageFinishedHandle if current is PageStartedHandle -> applied = true
        }
        if (applied) {
            // State is stored before the listener runs, so a listener that reads currentState sees
            // the new handle.
            currentState = state
            onStateChanged(state)
        }
    }

    private fun configureWebView(context: Context): WebView {
        // Uses the application context so the WebView does not hold the activity that creates it
        // and can move between activities.
        val webView = WebView(context.applicationContext)
        webView.initDebuggingIfNeeded()
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        val settings = webView.settings
        settings.allowFileAccess = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.databaseEnabled = false
        settings.domStorageEnabled = false
        // JavaScript must stay on, because the activity calls window.trackShow and the page
        // reaches the Android bridge.
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically = true
        settings.pluginState = WebSettings.PluginState.OFF
        settings.saveFormData = false
        settings.savePassword = false
        settings.setGeolocationEnabled(false)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.webViewClient = WebViewClientImpl(webView)
        // Passes the invoker singletons rather than the current lambdas, so later assignments to
        // onClose and onMessage take effect for this WebView.
        webView.addJavascriptInterface(JsBridge(CloseCallbackInvoker.instance, MessageCallbackInvoker.instance), "Android")
        return webView
    }
}
