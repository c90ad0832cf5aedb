/*
 * Turns MaxNativeAdLoader's listener callbacks into LoaderEvent values on one shared flow, then
 * suspends until the first load result. While waiting, every event also passes through
 * BannerNativeEventHandler. On success the ad, the flow, the view and the loader go into a
 * NativeAdBanner, which keeps receiving later click and revenue events from the same flow.
 */
package pellevan.saykit.core

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * Loads a native banner through a MaxNativeAdLoader.
 */
class AdBannerNativeLoader(val logger: Logger) {
    /**
     * Suspends until MAX answers; returns the NativeAdBanner, or the LoadFailedEvent.
     */
    suspend fun load(activity: Activity, sdk: AppLovinSdk, unitId: String, placement: String): Any {
        logger.logDebug("[AdBannerNativeLoader][load] unitId=$unitId")
        // replay = 1 keeps a result emitted before first starts collecting, and the extra buffer
        // lets tryEmit from the callbacks succeed without suspending.
        val updates = MutableSharedFlow<LoaderEvent>(replay = 1, extraBufferCapacity = 16)
        val loader = MaxNativeAdLoader(unitId, sdk, activity)
        var view: MaxNativeAdView? = null
        loader.setPlacement(placement)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                // A loaded ad without a rendered view still gets an empty MaxNativeAdView, and
                // view is set before the LoadedEvent is emitted, so view!! below cannot fail.
                view = adView ?: MaxNativeAdView(activity)
                updates.tryEmit(LoadedEvent(ad))
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                updates.tryEmit(LoadFailedEvent(error))
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                updates.tryEmit(ClickedEvent(ad))
            }
        })
        loader.setRevenueListener { updates.tryEmit(RevenueEvent(it)) }
        loader.loadAd()
        val first = updates.onEach(BannerNativeEventHandler(this)::handle)
            .first { it is LoadedEvent || it is LoadFailedEvent }
        // The LoadFailedEvent itself is returned to the caller after the loader goes through
        // ClearNativeListener.
        if (first !is LoadedEvent) {
            ClearNativeListener(loader)()
            return first
        }
        return NativeAdBanner(first.ad, updates, view!!, this, loader)
    }
}
