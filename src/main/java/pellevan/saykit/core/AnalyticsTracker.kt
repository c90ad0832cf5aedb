package pellevan.saykit.core

/**
 * Answers whether an ad may be shown at an offer's placement (an ads_places entry of that type;
 * an interstitial not within its group's skip_after_rewarded seconds of the last rewarded ad's
 * timer start) and whether one is loaded, for the *_offer events.
 */
internal object AnalyticsTracker {
    private var rewardedTimerStart = 0

    fun trackTimer() {
        rewardedTimerStart = TimeUtils.currentSeconds()
    }

    fun isInterstitialAvailable(placement: String?, level: Int): Boolean {
        val place = findPlacement(placement, "interstitial") ?: return false
        val group = ConfigHolder.config().ads_groups.firstOrNull { it.group == place.group } ?: return true
        return rewardedTimerStart == 0 || TimeUtils.currentSeconds() - rewardedTimerStart >= group.skip_after_rewarded
    }

    fun isInterstitialLoaded(): Boolean = AdsMediator.isInterstitialReady()

    fun isRewardedAvailable(placement: String?): Boolean = findPlacement(placement, "rewarded") != null

    fun isRewardedLoaded(): Boolean = AdsMediator.isRewardedReady()

    private fun findPlacement(placement: String?, type: String): PlacementInfo? {
        return ConfigHolder.config().ads_places.firstOrNull { it.place == placement && it.type == type }
    }
}
