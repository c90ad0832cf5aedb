package pellevan.saykit.core

/**
 * Answers whether an ad may be shown at an offer's placement (an ads_places entry of that type; for
 * an interstitial, the ads_groups rules of its group) and whether one is loaded, for the *_offer
 * events. An interstitial is held back for the group's skip_after_rewarded seconds after a rewarded
 * ad was displayed, skip_after_interstitial seconds after an interstitial, and once the group had
 * skip_period_limit impressions within skip_period_duration seconds; impressions count in the group
 * of the placement last offered. A live reply's ad config also holds every interstitial back until
 * the minimum playing time and within its timeout after the last one.
 */
internal object AnalyticsTracker {
    /** The tracker, under the name the Java collectors read. */
    @JvmField val instance = this

    /**
     * Times are whole seconds from TimeUtils.currentSeconds(); 0 means not yet, and the checks
     * skip a zero.
     */
    private var rewardedTimerStart = 0
    private var interstitialShown = 0
    private var offeredGroup: AdFrequencyConfig? = null

    fun trackTimer() {
        rewardedTimerStart = TimeUtils.currentSeconds()
    }

    /**
     * Counts an interstitial impression in the group last offered. With skip_period_duration 600
     * and skip_period_limit 3, an impression at 1000 opens a period ending at 1600 with count 1;
     * after two more, offers fail until 1600.
     */
    fun trackSession() {
        val now = TimeUtils.currentSeconds()
        interstitialShown = now
        val group = offeredGroup ?: return
        if (now >= (Storage.adsGroupPeriodEnds[group.group] ?: 0)) {
            Storage.adsGroupPeriodEnds += group.group to now + group.skip_period_duration
            Storage.adsGroupPeriodImpressions += group.group to 1
        } else {
            Storage.adsGroupPeriodImpressions += group.group to (Storage.adsGroupPeriodImpressions[group.group] ?: 0) + 1
        }
    }

    fun isInterstitialAvailable(placement: String?, level: Int): Boolean {
        val place = findPlacement(placement, "interstitial") ?: return false
        val group = ConfigHolder.config().ads_groups.firstOrNull { it.group == place.group }
        // Set before any check, so even a refused offer decides where the next impression counts;
        // an unknown placement leaves it unchanged.
        offeredGroup = group
        val timings = ServiceLocator.repository().value.interstitialTimings
        if (timings != null) {
            if (ServiceLocator.playTimeTracker().value.totalTime.inWholeSeconds < DurationSeconds.seconds(timings.start)) return false
            if (interstitialShown != 0 && TimeUtils.currentSeconds() - interstitialShown < DurationSeconds.seconds(timings.end)) return false
        }
        if (group == null) return true
        val now = TimeUtils.currentSeconds()
        if (rewardedTimerStart != 0 && now - rewardedTimerStart < group.skip_after_rewarded) return false
        if (interstitialShown != 0 && now - interstitialShown < group.skip_after_interstitial) return false
        // A limit of 0 or less turns off the period cap; once the period has ended, its count no
        // longer applies.
        return group.skip_period_limit <= 0 || now >= (Storage.adsGroupPeriodEnds[group.group] ?: 0) ||
            (Storage.adsGroupPeriodImpressions[group.group] ?: 0) < group.skip_period_limit
    }

    fun isInterstitialLoaded(): Boolean = AdsMediator.isInterstitialReady()

    fun isRewardedAvailable(placement: String?): Boolean = findPlacement(placement, "rewarded") != null

    fun isRewardedLoaded(): Boolean = AdsMediator.isRewardedReady()

    private fun findPlacement(placement: String?, type: String): PlacementInfo? {
        return ConfigHolder.config().ads_places.firstOrNull { it.place == placement && it.type == type }
    }
}
