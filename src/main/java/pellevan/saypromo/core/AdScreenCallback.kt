package pellevan.saypromo.core

import pellevan.saypromo.SayPromoDependencies
import pellevan.saypromo.SayPromoThrowable

/**
 * What the ad screen and the store page report while an ad shows: tracking pixels to the ad's
 * URLs and the host's show callback.
 */
internal class AdScreenCallback(
    private val dependencies: SayPromoDependencies,
    private val request: ShowRequest,
) : WebViewCallback {
    private val config get() = request.config

    override fun onDisplayed() {
        config.showUrl?.let { dependencies.trackingSender.send(it) }
        request.showCallback.onAdShown()
    }

    /**
     * The session is cleared before onAdHidden, so a show called from that callback does not meet
     * the old session.
     */
    override fun onHidden() {
        config.closeUrl?.let { dependencies.trackingSender.send(it) }
        dependencies.webSession.clear()
        request.showCallback.onAdHidden()
    }

    override fun onError() {
        dependencies.webSession.clear()
        request.showCallback.onAdShowFailed("The ad screen failed")
    }

    /**
     * Web and video errors only send a report pixel. The show goes on and the host is not told.
     */
    override fun onWebError(ex: SayPromoThrowable.Web) = report(ex)

    override fun onVideoError(ex: SayPromoThrowable.Video) = report(ex)

    private fun report(error: Throwable) {
        // Nothing is sent when the config has no report URL.
        config.reportUrl?.let {
            dependencies.trackingSender.send(it.newBuilder().addQueryParameter("error", format(error)).build())
        }
    }

    // A tap at (x, y) on the ad ("ad") or its store page ("external_page").
    override fun onClick(x: Float, y: Float, target: String) {
        config.clickUrl?.let {
            dependencies.trackingSender.send(
                it.newBuilder()
                    .addQueryParameter("x", x.toString())
                    .addQueryParameter("y", y.toString())
                    .addQueryParameter("target", target)
                    .build()
            )
        }
        // The host hears of the click even when no click URL is set.
        request.showCallback.onAdClicked()
    }

    // An event of the ad (its name and data) goes out as a tracking pixel.
    override fun onEvent(name: String, data: String?) {
        // Without a tracking URL the event is dropped.
        val trackingUrl = config.trackingUrl ?: return
        dependencies.trackingSender.sendEvent(
            TrackingEvent(dependencies.currentDuration.value, name, data),
            trackingUrl.toString(),
            request.request.params.requestId,
        )
    }
}
