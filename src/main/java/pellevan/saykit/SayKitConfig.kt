package pellevan.saykit

/**
 * The game's start settings, as UnityJsonParser.parseConfig reads them; only appKey is required.
 */
class SayKitConfig(
    val appKey: String,
    val attributionConfigUpdate: Boolean,
    val customNotificationRequest: Boolean,
    val disableAutoBanner: Boolean,
    val disableAutoBannerTimeouts: Boolean,
    val disableInterstitial: Boolean,
    val useCustomGdprConsentPopup: Boolean,
    val overrideAnalyticSegment: Int,
    val bannerAdUnitId: String?,
    val interstitialAdUnitId: String?,
    val rewardedAdUnitId: String?,
    val playerId: String?
)
