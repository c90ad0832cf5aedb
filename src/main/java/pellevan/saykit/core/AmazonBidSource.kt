package pellevan.saykit.core

/**
 * Amazon APS bids for the full-screen ads.
 */
interface AmazonBidSource {
    /**
     * Each call suspends until an AdResult for the given APS slot comes back.
     */
    suspend fun loadInterstitial(slotUuid: String): AdResult

    suspend fun loadRewarded(slotUuid: String): AdResult
}
