package pellevan.saypromo.core

import pellevan.saypromo.SayPromoDependencies
import pellevan.saypromo.SayPromoThrowable

/**
 * The ad screen's reports, handed to the shown ad's WebViewCallback; a tap also opens the store
 * page.
 */
class ViewModel internal constructor(private val dependencies: SayPromoDependencies) {
    internal var screen: PromoActivity? = null

    /**
     * Read on every access, so it follows the current shown ad; with none, reports are dropped.
     */
    private val callback: WebViewCallback?
        get() = dependencies.shownAd?.webViewCallback

    fun onVideoError(error: SayPromoThrowable.Video) {
        callback?.onVideoError(error)
    }

    // Playback, its progress and the video's size change nothing on the screen.
    fun onPlay() {
    }

    fun onProgress(value: Float, delta: Float) {
    }

    fun onVideoSize(width: Int, height: Int) {
    }

    fun onEvent(event: String, data: String?) {
        callback?.onEvent(event, data)
    }

    /**
     * The tap is reported as "ad" first; the store opens even without a callback, but only while a
     * screen is set.
     */
    fun onClick(x: Float, y: Float) {
        callback?.onClick(x, y, "ad")
        screen?.openStore()
    }

    fun onError(error: SayPromoThrowable.Web) {
        callback?.onWebError(error)
    }
}
