/*
 * Shows the ad held by the container's WebSession. onCreate lays out the players for that ad's
 * content, wires their listeners and a view model, places and delays the close button, then
 * reports the display. With no ad, the screen finishes at once, and the initialized flag keeps
 * later lifecycle calls away from views that were never set.
 */
package pellevan.saypromo.core

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import pellevan.saypromo.R
import pellevan.saypromo.SayPromoFactory

/**
 * The ad screen: plays the shown ad's video and/or web playable; the close button (on the side and
 * after the delay the ad sets) ends the show, a tap opens the store page.
 */
class PromoActivity : Activity(), AdScreen {
    /**
     * This stays false when onCreate returns early; the lateinit fields below are then unset, and
     * reading them would throw.
     */
    private var initialized = false
    private lateinit var network: ShownAd
    override lateinit var videoPlayerView: SayPromoBaseVideoView
    override lateinit var webPlayerView: SayPromoBaseWebView
    override lateinit var adViewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = SayPromoFactory.from(this).component
        // No ad is being shown (the process was restarted): nothing to show.
        val network = component.shownAd
        if (null == network) {
            finish()
            return
        }
        initialized = true
        this.network = network
        setContentView(R.layout.sp_ad)
        videoPlayerView = requireViewById(R.id.sp_video_player)
        webPlayerView = requireViewById(R.id.sp_web_player)
        adViewModel = ViewModelFactory.createViewModel(component)
        adViewModel.screen = this
        videoPlayerView.setCallback(AdViewListener(this))
        webPlayerView.setCallback(WebViewListener(this))
        val content = network.settings.content
        // Dual content feeds both players. For example, a WebContent gives a null video, so the
        // video view is set to GONE and only the web player gets a file.
        val video = (content as? VideoContent)?.video ?: (content as? DualAdContent)?.video
        val web = (content as? WebContent)?.web ?: (content as? DualAdContent)?.web
        videoPlayerView.visibility = if (video == null) View.GONE else View.VISIBLE
        AdMediaLoader(this).setMediaFiles(video?.file, web?.file)
        // The close button, on the ad's side and shown after its delay; back closes the screen too.
        requireViewById<View>(R.id.sp_close_container).let { close ->
            (close.layoutParams as? FrameLayout.LayoutParams)?.gravity =
                Gravity.TOP or if (network.settings.closePosition is LeftPosition) Gravity.START else Gravity.END
            close.setOnClickListener { finish() }
            // A close delay of any type other than Milliseconds or Seconds counts as 0, so the
            // button shows at once.
            val delay = when (val timeout = network.meta.closeDelay) {
                is Milliseconds -> timeout.value
                is Seconds -> timeout.value
                else -> 0L
            }
            if (delay > 0L) {
                close.visibility = View.INVISIBLE
                // For example, a delay of 5000 keeps the button invisible, though still taking its
                // place in the layout, until 5000 ms later, when it becomes visible.
                close.postDelayed({ close.visibility = View.VISIBLE }, delay)
            }
        }
        network.webViewCallback.onDisplayed()
    }

    internal fun openStore() {
        val page = network.storePage ?: return
        startActivity(StoreIntentFactory.createStoreIntent(this, page.file))
    }

    override fun onResume() {
        super.onResume()
        if (initialized) {
            webPlayerView.resume()
        }
    }

    override fun onPause() {
        if (initialized) {
            webPlayerView.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (initialized) {
            // The view model and the web callback are detached before the player is destroyed, so
            // late events do not reach this screen.
            adViewModel.screen = null
            webPlayerView.setCallback(null)
            webPlayerView.destroy()
            videoPlayerView.stopPlayback()
            // Only a real finish reports the hide; a destroy that is not finishing does not.
            if (isFinishing) {
                network.webViewCallback.onHidden()
            }
        }
        super.onDestroy()
    }
}
