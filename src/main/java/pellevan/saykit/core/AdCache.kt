package pellevan.saykit.core

/**
 * Amazon APS bids for the full-screen ads.
 */
interface AdCache {
    suspend fun loadInterstitial(slotUuid: String): AdResult

    suspend fun loadRewarded(slotUuid: String): AdResult
}
