/*
 * Shows a catalogue page in a WebView shared through the CatalogueWebState singleton and reports
 * open, close, store and error events to CatalogueManager's callbacks. onCreate starts a load if a
 * URL is known but no page state exists. It then moves the shared WebView into this screen's
 * container and installs close, message and state listeners on the singleton. applyState turns
 * each state into visibility of the close button, logo, spinner, error panel and WebView.
 * releaseResources puts the default listeners back and, for a foreground load only, calls destroy
 * on the current handle and clears it.
 */
package pellevan.shared.catalogue

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import pellevan.shared.R
import pellevan.shared.platform.CatalogueManager
import pellevan.shared.util.BackPressedCallback

abstract class CatalogueActivity : Activity() {
    private var params: String? = null
    private lateinit var placement: String
    private lateinit var backPressedCallback: BackPressedCallback
    private lateinit var closeButton: View
    private lateinit var errorContainer: View
    private lateinit var logoImage: View
    private lateinit var progressView: View
    private lateinit var webViewContainer: ViewGroup

    protected final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        params = intent.getStringExtra("key_params")
        // Required: !! throws if the key_placement extra is missing, so the activity fails during
        // creation.
        placement = intent.getStringExtra("key_placement")!!

        setContentView(R.layout.sg_catalogue)
        // Each of these ids must exist in sg_catalogue, or !! throws.
        closeButton = findViewById<View>(R.id.sg_close_button)!!
        errorContainer = findViewById<View>(R.id.sg_error_container)!!
        logoImage = findViewById<View>(R.id.sg_logo_image)!!
        progressView = findViewById<View>(R.id.sg_progress)!!
        webViewContainer = findViewById<ViewGroup>(R.id.sg_web_view_container)!!

        val reloadButton = findViewById<View>(R.id.sg_reload_button)!!
        backPressedCallback = BackPressedCallback(this, BackPressedAction.instance)

        closeButton.setOnClickListener { onCloseClick(activity, it) }
        reloadButton.setOnClickListener { onReloadClick(it) }
        // Sent before any check, so an open event is reported even when the URL later turns out to
        // be null.
        sendCatalogueEvent(activity, "catalogue_open", placement)

        val url = CatalogueWebState.url
        // Starts a load only when no state exists yet and loadUrl has stored a URL. The WebView is
        // put in the started state before loading, so a later error or finished state is an
        // allowed transition from started.
        if (CatalogueWebState.currentState == null && url != null) {
            val webView = CatalogueWebState.createWebView(this)
            CatalogueWebState.changeState(PageStartedHandle(webView))
            webView.loadUrl(url)
        }

        val handle = CatalogueWebState.currentState
        // After the block above, a null state can only mean the URL is null. The screen then shows
        // only the close button and logo, and no listener is attached.
        if (handle == null) {
            sendCatalogueEvent(activity, "sk_exception", "Url is null")
            closeButton.visibility = View.VISIBLE
            errorContainer.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            progressView.visibility = View.GONE
            return
        }

        val webView = handle.webView
        // A WebView can have only one parent, so it is detached from whatever container held it
        // before being added here; removeAllViews also clears any other children of that parent.
        val webViewParent = webView.parent as ViewGroup?
        webViewParent?.removeAllViews()
        webViewContainer.addView(webView)
        // The close handler may run off the main thread, so finishing is posted with
        // runOnUiThread; the reported placement is this activity's.
        CatalogueWebState.onClose = {
            sendCatalogueEvent(activity, "catalogue_close", getPlacement(activity))
            runOnUiThread { closeActivity(activity) }
        }
        val urlFilter = UrlFilterFactory.create(this)
        // Only messages the filter accepts are reported as store events; all others are ignored
        // here.
        CatalogueWebState.onMessage = { message ->
            if (urlFilter.filter(message)) {
                sendCatalogueEvent(activity, "catalogue_store", getPlacement(activity))
            }
        }

        // Shows the state that exists now; the listener installed next reflects later transitions.
        applyState(handle)
        CatalogueWebState.onStateChanged = { state -> dispatchState(activity, state) }
    }

    /**
     * Back presses go entirely to backPressedCallback and super.onBackPressed is not called here,
     * so whether back finishes the activity depends on that callback.
     */
    final override fun onBackPressed() {
        backPressedCallback.onBackPressed()
    }

    protected final override fun onDestroy() {
        releaseResources()
        super.onDestroy();
    }

    /**
     * Can run twice, from a close path and again from onDestroy. On the second pass the container
     * is already empty and, after a foreground reset, there is no state left to destroy. For a
     * background load the handle is neither destroyed nor cleared, so the next onCreate attaches
     * the same WebView.
     */
    private fun releaseResources() {
        CatalogueWebState.onClose = DefaultCloseHandler.instance
        CatalogueWebState.onMessage = DefaultMessageHandler.instance
        CatalogueWebState.onStateChanged = DefaultStateHandler.instance

        webViewContainer.removeAllViews()
        if (CatalogueWebState.isForegroundLoad) {
            CatalogueWebState.currentState?.destroy()
            CatalogueWebState.resetState()
        }
    }

    // Errors thrown by the callback are ignored.
    private fun sendCatalogueEvent(key: String, value: String) {
        try {
            CatalogueManager.eventCallback?.invoke(key, value)
        } catch (e: Throwable) {
        }
    }

    // Errors thrown by the callback are ignored.
    private fun sendShownCallback(placement: String) {
        try {
            CatalogueManager.shownCallback?.invoke(placement)
        } catch (e: Throwable) {
        }
    }

    /**
     * Finished shows only the WebView and notifies the page and the shown callback. Started shows
     * the close button, logo and spinner. Error shows the close button, logo and error panel.
     */
    private fun applyState(state: WebViewHandle) {
        when (state) {
            is PageFinishedHandle -> {
                closeButton.visibility = View.GONE
                errorContainer.visibility = View.GONE
                logoImage.visibility = View.GONE
                progressView.visibility = View.GONE
                state.webView.visibility = View.VISIBLE
                // String interpolation turns a null params into the literal text null, so the
                // script receives 'null'. This runs each time a finished state is applied,
                // including in every onCreate that finds a page already loaded.
                state.webView.evaluateJavascript("window.trackShow('$placement','$params')", null)
                sendShownCallback(placement)
            }

            is PageStartedHandle -> {
                closeButton.visibility = View.VISIBLE
                errorContainer.visibility = View.GONE
                logoImage.visibility = View.VISIBLE
                progressView.visibility = View.VISIBLE
                state.webView.visibility = View.GONE
            }

            is ErrorHandle -> {
                closeButton.visibility = View.VISIBLE
                errorContainer.visibility = View.VISIBLE
                logoImage.visibility = View.VISIBLE
                progressView.visibility = View.GONE
                state.webView.visibility = View.GONE
            }
        }
    }

    /**
     * These helpers forward to the given activity's private members and are called by the lambdas
     * in onCreate with the captured activity.
     */
    companion object {
        @JvmStatic
        private fun onCloseClick(activity: CatalogueActivity, v: View) {
            activity.releaseResources()
            activity.finish()
        }

        @JvmStatic
        private fun onReloadClick(v: View) {
            // Does nothing when there is no current state.
            CatalogueWebState.currentState?.webView?.reload()
        }

        @JvmStatic
        private fun getPlacement(activity: CatalogueActivity): String {
            return activity.placement
        }

        @JvmStatic
        private fun dispatchState(activity: CatalogueActivity, state: WebViewHandle) {
            activity.applyState(state)
        }

        @JvmStatic
        private fun sendCatalogueEvent(activity: CatalogueActivity, key: String, value: String) {
            activity.sendCatalogueEvent(key, value)
        }

        @JvmStatic
        private fun closeActivity(activity: CatalogueActivity) {
            activity.releaseResources()
            activity.finish()
        }
    }
}
