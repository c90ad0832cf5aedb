/*
 * Requests Amazon ad bids for banner, rewarded video and interstitial slots and reports each
 * outcome. Each load method builds a DTBAdSize for the slot, awaits items.load, then branches on
 * the result type. An error is logged with its code and message and reported as an aps_*_error
 * event; a success is logged at debug level and reported as aps_*_loaded. Logger, reporter and
 * items all come from the ItemOwner delegate, and the result is returned to the caller unchanged.
 */
package pellevan.saykit.core

import com.amazon.device.ads.DTBAdSize

class AmazonAdManager internal constructor(private val delegate: ItemOwner) : ItemOwner by delegate, AmazonBidSource {
    suspend fun loadBanner(width: Int, height: Int, slotUuid: String): AdResult {
        // Width and height go to the SDK as given, without checks.
        val dtbAdSize = DTBAdSize(width, height, slotUuid)
        val result = items.load(dtbAdSize)

        // A result of neither type is not logged or reported, but is still returned.
        when (result) {
            is AdErrorResult -> {
                val error = result.error
                val message = "[AdAmazonManager][loadBanner][Error] code=${error.code}, message=${error.message}"
                logger.logError(message)

                // The error message fills the same argument slot that the success branch fills
                // with the impression URL.
                reporter.send("aps_banner_error", false, false, null, null, 0, 0, 0, 0, error.message, null, null)
            }
            is AdResponseResult -> {
                logger.logDebug("[AdAmazonManager][loadBanner][Success]")

                reporter.send("aps_banner_loaded", false, false, null, null, 0, 0, 0, 0, result.response.impressionUrl, null, null)
            }
        }

        return result
    }

    override suspend fun loadRewarded(slotUuid: String): AdResult {
        // Rewarded video uses a fixed 320 by 480 size, so callers pass only the slot id.
        val dtbVideo = DTBAdSize.DTBVideo(320, 480, slotUuid)
        val result = items.load(dtbVideo)

        when (result) {
            is AdErrorResult -> {
                val error = result.error
                val message = "[AdAmazonManager][loadRewarded][Error] code=${error.code}, message=${error.message}"
                logger.logError(message)

                reporter.send("aps_rewarded_error", false, false, null, null, 0, 0, 0, 0, error.message, null, null)
            }
            is AdResponseResult -> {
                logger.logDebug("[AdAmazonManager][loadRewarded][Success]")

                reporter.send("aps_rewarded_loaded", false, false, null, null, 0, 0, 0, 0, result.response.impressionUrl, null, null)
            }
        }

        return result
    }

    override suspend fun loadInterstitial(slotUuid: String): AdResult {
        // Interstitial sizes take only the slot id, with no width or height.
        val dtbInterstitialAdSize = DTBAdSize.DTBInterstitialAdSize(slotUuid)
        val result = items.load(dtbInterstitialAdSize)

        when (result) {
            is AdErrorResult -> {
                val error = result.error
                val message = "[AdAmazonManager][loadInterstitial][Error] code=${error.code}, message=${error.message}"
                logger.logError(message)

                reporter.send("aps_interstitial_error", false, false, null, null, 0, 0, 0, 0, error.message, null, null)
            }
            is AdResponseResult -> {
                logger.logDebug("[AdAmazonManager][loadInterstitial][Success]")

                reporter.send("aps_interstitial_loaded", false, false, null, null, 0, 0, 0, 0, result.response.impressionUrl, null, null)
            }
        }

        return result
    }
}
