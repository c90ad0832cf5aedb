package pellevan.saykit.core

import com.amazon.device.ads.DTBAdSize

/**
 * Each load logs and tracks its outcome, then returns the result unchanged so callers still handle
 * errors.
 */
class AmazonAdManager internal constructor(private val delegate: ItemOwner) : ItemOwner by delegate {
    suspend fun loadBanner(width: Int, height: Int, slotUuid: String): ApsAdResult {
        val dtbAdSize = DTBAdSize(width, height, slotUuid)
        val result = items.load(dtbAdSize)

        when (result) {
            is ApsAdResult.Error -> {
                val error = result.error
                val message = "[AdAmazonManager][loadBanner][Error] code=${error.code}, message=${error.message}"
                logger.logError(message)

                // Only the error message is tracked; the code goes to the log alone.
                sdkContext.track("aps_banner_error", extra = error.message)
            }
            is ApsAdResult.Success -> {
                logger.logDebug("[AdAmazonManager][loadBanner][Success]")

                // The impression URL is sent as the tracking extra on success.
                sdkContext.track("aps_banner_loaded", extra = result.response.impressionUrl)
            }
        }

        return result
    }

    suspend fun loadRewarded(slotUuid: String): ApsAdResult {
        // Rewarded video requests always use a fixed 320x480 size, whatever the banner dimensions
        // are.
        val dtbVideo = DTBAdSize.DTBVideo(320, 480, slotUuid)
        val result = items.load(dtbVideo)

        when (result) {
            is ApsAdResult.Error -> {
                val error = result.error
                val message = "[AdAmazonManager][loadRewarded][Error] code=${error.code}, message=${error.message}"
                logger.logError(message)

                sdkContext.track("aps_rewarded_error", extra = error.message)
            }
            is ApsAdResult.Success -> {
                logger.logDebug("[AdAmazonManager][loadRewarded][Success]")

                // Success events carry the impression URL of the response.
                sdkContext.track("aps_rewarded_loaded", extra = result.response.impressionUrl)
            }
        }

        return result
    }

    suspend fun loadInterstitial(slotUuid: String): ApsAdResult {
        // Interstitial requests take only the slot; no size is passed.
        val dtbInterstitialAdSize = DTBAdSize.DTBInterstitialAdSize(slotUuid)
        val result = items.load(dtbInterstitialAdSize)

        when (result) {
            is ApsAdResult.Error -> {
                val error = result.error
                val message = "[AdAmazonManager][loadInterstitial][Error] code=${error.code}, message=${error.message}"
                logger.logError(message)

                // The error event carries the message, and the code is logged only.
                sdkContext.track("aps_interstitial_error", extra = error.message)
            }
            is ApsAdResult.Success -> {
                logger.logDebug("[AdAmazonManager][loadInterstitial][Success]")

                sdkContext.track("aps_interstitial_loaded", extra = result.response.impressionUrl)
            }
        }

        return result
    }
}
