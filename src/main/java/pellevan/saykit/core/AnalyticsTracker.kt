package pellevan.saykit.core

/**
 * Answers whether an ad is placed at an offer's placement (an ads_places entry of that type) and
 * whether one is loaded, for the *_offer events.
 */
internal object AnalyticsTracker {
    fun isInterstitialAvailable(placement: String?, level: Int): Boolean = hasPlacement(placement, "interstitial")

    fun isInterstitialLoaded(): Boolean = AdsMediator.isInterstitialReady()

    fun isRewardedAvailable(placement: String?): Boolean = hasPlacement(placement, "rewarded")

    fun isRewardedLoaded(): Boolean = AdsMediator.isRewardedReady()

    private fun hasPlacement(placement: String?, type: String): Boolean {
        return ConfigHolder.config().ads_places.any { it.place == placement && it.type == type }
    }
}
