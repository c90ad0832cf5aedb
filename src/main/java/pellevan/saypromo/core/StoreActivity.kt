/*
 * Full-screen activity that loads an ad's external page from a File passed in the intent and
 * forwards the page's events to the shown ad's callback. onCreate needs both a shown ad from the
 * factory component and the file extra. If either is missing, it finishes at once and leaves
 * initialized false, so the lifecycle overrides skip the web view. The companion helper opens a
 * URL with an ACTION_VIEW intent and reports whether starting it succeeded.
 */
package pellevan.saypromo.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File
import pellevan.saypromo.R
import pellevan.saypromo.SayPromoFactory
import pellevan.shared.util.BackPressedCallback

public abstract class StoreActivity : Activity() {

    /**
     * Guards resume, pause and destroy, because the lateinit fields stay unset when onCreate
     * returned early, and reading them would throw.
     */
    private var initialized = false
    internal lateinit var adScreenApi: WebViewCallback
    private lateinit var webPlayerView: SayPromoBaseWebView
    private lateinit var backPressedCallback: BackPressedCallback

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val network = SayPromoFactory.from(this).component.shownAd
        if (null == network) {
            finish()
            return
        }
        val file = intent.getSerializableExtra("extra_file") as File?
        if (null == file) {
            finish()
            return
        }
        initialized = true
        adScreenApi = network.webViewCallback
        backPressedCallback = BackPressedCallback(this, BackPressedListener(this))
        setContentView(R.layout.sp_store)
        webPlayerView = requireViewById(R.id.sp_web_player)
        webPlayerView.setCallback(WebPlayerCallback(network, this))
        webPlayerView.load(file)
        adScreenApi.onEvent(
            "external_page_shown",
            null
        )
    }

    final override fun onBackPressed() =
        backPressedCallback.onBackPressed()

    final override fun onResume() {
        super.onResume()
        if (initialized) {
            webPlayerView.resume()
        }
    }

    final override fun onPause() {
        if (initialized) {
            webPlayerView.pause()
        }
        super.onPause()
    }

    final override fun onDestroy() {
        if (initialized) {
            // Detaches the callback before stopping and destroying, so page events raised during
            // teardown do not reach the finishing activity.
            webPlayerView.setCallback(null)
            webPlayerView.stopLoading()
            webPlayerView.destroy()
        }
        super.onDestroy()
    }

    internal companion object {

        fun openInExternalApp(activity: StoreActivity, url: String): Boolean {
            return try {
                val scheme = Uri.parse(url)
                activity.startActivity(Intent(Intent.ACTION_VIEW, scheme))
                true
            } catch (t: Throwable) {
                false
            }
        }
    }
}
