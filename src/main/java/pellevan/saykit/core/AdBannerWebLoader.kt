/*
 * Drives a MaxAdView load by turning its listener callbacks into LoaderEvent values on a shared
 * flow, then suspends until the first load or load-failure event. Display, hide, expand and
 * collapse callbacks emit nothing. A success hands the ad, the flow and the view to
 * BannerAdHandle. A failure destroys the view and returns the event.
 */
package pellevan.saykit.core

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Loads a web banner into a MaxAdView ([AdBannerWebLoader] in the log).
 */
class AdBannerWebLoader(val logger: Logger) {
    /**
     * Suspends until MAX answers; returns the BannerAdHandle, or the LoadFailedEvent.
     */
    suspend fun load(activity: Activity, sdk: AppLovinSdk, unitId: String, placement: String): Any {
        logger.logDebug("[AdBannerWebLoader][load] unitId=$unitId")
        // replay = 1 keeps a result emitted before first starts collecting; click and revenue
        // events after the load stay on the flow that BannerAdHandle holds.
        val updates = MutableSharedFlow<LoaderEvent>(replay = 1, extraBufferCapacity = 16)
        val adView = MaxAdView(unitId, AdsMediator.adFormat, sdk, activity)
        adView.setPlacement(placement)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                updates.tryEmit(LoadedEvent(ad))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                updates.tryEmit(LoadFailedEvent(error))
            }

            override fun onAdClicked(ad: MaxAd) {
                updates.tryEmit(ClickedEvent(ad))
            }

            override fun onAdDisplayed(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {}

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {}

            override fun onAdExpanded(ad: MaxAd) {}

            override fun onAdCollapsed(ad: MaxAd) {}
        })
        adView.setRevenueListener { updates.tryEmit(RevenueEvent(it)) }
        adView.loadAd()
        // A click or revenue event arriving first does not end the wait, and there is no timeout.
        val first = updates.first { it is LoadedEvent || it is LoadFailedEvent }
        if (first !is LoadedEvent) {
            // No handle takes ownership of a view whose load failed, so it is destroyed here.
            adView.destroy()
            return first
        }
        return BannerAdHandle(first.ad, updates, adView, this)
    }
}
