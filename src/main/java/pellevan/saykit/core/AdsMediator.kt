/*
 * Bridges the game to AppLovin MAX mediation. initialize sets up optional Amazon APS registration,
 * disabled adapters and B2B cache exclusions, then creates and starts the SDK. After that it
 * applies the stored consent choice and launches the ad holders. Show, load and ready calls go to
 * holders fetched from ServiceLocator, mostly on background coroutines. The on* callbacks turn
 * each MaxAd into a small JSON string for CallbackRegistry and, depending on config, also report
 * revenue or waterfall details. The stored unit IDs and the SDK reference stay null until
 * initialize runs.
 */
package pellevan.saykit.core

import android.app.Application
import android.os.Bundle
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.applovin.sdk.AppLovinSdkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pellevan.shared.util.trimOrNullIfBlank
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

internal object AdsMediator {
    init {
        // make sure the service locator is initialized first
        ServiceLocator
    }

    /**
     * Null until initialize creates the SDK, so showDebugger does nothing and getSdk returns null
     * before then.
     */
    private var sdk: AppLovinSdk? = null

    /**
     * Amazon APS slot IDs are set only by initialize. When APS is enabled but its app id is blank,
     * all four are cleared. When APS is disabled, they are left as they were.
     */
    private var bannerLeaderSlotId: String? = null
    private var bannerSlotId: String? = null
    private var interSlotId: String? = null
    private var rewardedSlotId: String? = null

    /**
     * Grants consent to AppLovin unless the config enables the AdMob consent UI and remote
     * settings do not ask for the custom GDPR popup; in that case it returns without touching
     * AppLovin's consent.
     */
    fun applyConsent() {
        configProvider()
        val consentUiAdmob = FlagUtil.isEnabled(ConfigHolder.config().runtime.consent_ui_admob)
        // resolve the remote config holder before reading the remote config
        ServiceLocator.emptyState().value
        val ra = RemoteConfig.settings()
        if (consentUiAdmob && !ra.useCustomGdprConsentPopup) return
        AppLovinPrivacySettings.setHasUserConsent(true, application())
    }

    /**
     * The prepare step and the show step are launched as separate coroutines; this method does not
     * wait for prepare to finish before launching show.
     */
    fun showAppOpen() {
        prepareAds()
        scope().launch(dispatchers().defaultDispatcher) {
            appOpenAdHolder().show()
        }
    }

    /**
     * Does nothing until initialize has stored the SDK.
     */
    fun showDebugger() {
        sdk?.showMediationDebugger()
    }

    fun loadAppOpen() {
        scope().launch(dispatchers().defaultDispatcher) {
            appOpenAdHolder().load()
        }
    }

    /**
     * The disable flag is read on every call, so a settings change takes effect on the next call.
     * The show runs on a background coroutine, so this returns before the ad appears.
     */
    fun showInterstitial() {
        ServiceLocator.emptyState().value
        if (RemoteConfig.settings().disableInterstitial) {
            return
        }
        scope().launch(dispatchers().defaultDispatcher) {
            interstitialController.show()
        }
    }

    fun isRewardedReady(): Boolean {
        return rewardedController.isReady()
    }

    /**
     * Reports false while interstitials are disabled, even if the holder already has an ad loaded.
     */
    fun isInterstitialReady(): Boolean {
        ServiceLocator.emptyState().value
        if (RemoteConfig.settings().disableInterstitial) {
            return false
        }
        return interstitialController.isReady()
    }

    fun loadInterstitial() {
        ServiceLocator.emptyState().value
        if (RemoteConfig.settings().disableInterstitial) {
            return
        }
        scope().launch(dispatchers().defaultDispatcher) {
            interstitialController.load()
        }
    }

    /**
     * Same early return as applyConsent, but withdraws consent. initialize picks between the two
     * from Storage.consentWasGranted once the SDK has started.
     */
    fun revokeConsent() {
        configProvider()
        val consentUiAdmob = FlagUtil.isEnabled(ConfigHolder.config().runtime.consent_ui_admob)
        ServiceLocator.emptyState().value
        val ra = RemoteConfig.settings()
        if (consentUiAdmob && !ra.useCustomGdprConsentPopup) return
        AppLovinPrivacySettings.setHasUserConsent(false, application())
    }

    /**
     * Unlike the interstitial calls, rewarded load and show are not gated by any remote flag.
     */
    fun loadRewarded() {
        scope().launch(dispatchers().defaultDispatcher) {
            rewardedController.load()
        }
    }

    fun showRewarded() {
        scope().launch(dispatchers().defaultDispatcher) {
            rewardedController.show()
        }
    }

    /**
     * Puts the banner at the position the game's code names (see BannerPlacementFactory); 0 hides it.
     */
    fun setBannerPosition(id: Int) {
        val source = ServiceLocator.adSource.value
        // The position is stored right away, so later reads see it; moving the banner itself
        // happens on a background coroutine.
        source.position = BannerPlacementFactory.create(id)
        scope().launch(dispatchers().defaultDispatcher) {
            source.applyPosition()
        }
    }

    /**
     * Must run before the ad holders are used. The four unit IDs are stored first, so their
     * getters work while initialization is still pending. The method suspends until MAX
     * initialization resumes, and only then applies consent, debug options and holder start-up.
     */
    suspend fun initialize(
        banner: String,
        interstitial: String,
        rewarded: String,
        b2b: String,
    ) {
        // Store ad unit IDs
        bannerUnitId = banner
        interstitialUnitId = interstitial
        rewardedUnitId = rewarded
        b2bUnitId = b2b

        ServiceLocator.crashReporter().value.setCustomKey("mediation", "maxsdk")
        ServiceLocator.crashReporter().value.setCustomKey("maxsdk_version", AppLovinSdk.VERSION)
        configProvider()
        val config = ConfigHolder.config()
        val adsSettings = config.ads_settings
        val runtimeConfig = config.runtime
        // With APS enabled and an app id present, APS is registered for MAX-mediated ads and each
        // slot id is stored trimmed, or null when blank.
        if (FlagUtil.isEnabled(adsSettings.amazon_aps_enabled)) {
            val appId = trimOrNullIfBlank(adsSettings.amazon_aps_app_id)
            if (appId == null) {
                bannerLeaderSlotId = null
                bannerSlotId = null
                interSlotId = null
                rewardedSlotId = null
            } else {
                AdRegistration.getInstance(appId, application())
                val adNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.MAX)
                AdRegistration.setAdNetworkInfo(adNetworkInfo)
                // Declares MRAID 1.0 through 3.0 as supported, under a custom policy.
                val mraidVersions = arrayOf(
                    "1.0",
                    "2.0",
                    "3.0",
                )
                AdRegistration.setMRAIDSupportedVersions(mraidVersions)
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                bannerLeaderSlotId = trimOrNullIfBlank(adsSettings.amazon_aps_banner_leader_slot_id)
                bannerSlotId = trimOrNullIfBlank(adsSettings.amazon_aps_banner_slot_id)
                interSlotId = trimOrNullIfBlank(adsSettings.amazon_aps_inter_slot_id)
                rewardedSlotId = trimOrNullIfBlank(adsSettings.amazon_aps_rewarded_slot_id)
            }
        }

        val settings = AppLovinSdkSettings(application())
        // map network keys from the config to MAX adapter class names
        val disabledAdapters = adsSettings.disabled_networks.split(",").mapNotNull {
            // Keys must match exactly, since entries are not trimmed, and unknown keys are
            // dropped. For example, "admob,foo,vungle" yields the Google and Vungle adapter class
            // names joined by a comma, and an empty setting yields an empty value.
            when (it) {
                "admob" -> "com.applovin.mediation.adapters.GoogleMediationAdapter"
                "admob_manager" -> "com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter"
                "amazon" -> "com.applovin.mediation.adapters.AmazonAdMarketplaceMediationAdapter"
                "inmobi" -> "com.applovin.mediation.adapters.InMobiMediationAdapter"
                "facebook" -> "com.applovin.mediation.adapters.FacebookMediationAdapter"
                "saypromo" -> "com.applovin.mediation.adapters.PelleVanMediationAdapter"
                "adcolony" -> "com.applovin.mediation.adapters.AdColonyMediationAdapter"
                "bidmachine" -> "com.applovin.mediation.adapters.BidMachineMediationAdapter"
                "mintegral" -> "com.applovin.mediation.adapters.MintegralMediationAdapter"
                "unity" -> "com.applovin.mediation.adapters.UnityAdsMediationAdapter"
                "chartboost" -> "com.applovin.mediation.adapters.ChartboostMediationAdapter"
                "inneractive" -> "com.applovin.mediation.adapters.InneractiveMediationAdapter"
                "hyprmx" -> "com.applovin.mediation.adapters.HyprMXMediationAdapter"
                "bytedance" -> "com.applovin.mediation.adapters.ByteDanceMediationAdapter"
                "ironsource" -> "com.applovin.mediation.adapters.IronSourceMediationAdapter"
                "smaato" -> "com.applovin.mediation.adapters.SmaatoMediationAdapter"
                "ogury" -> "com.applovin.mediation.adapters.OguryPresageMediationAdapter"
                "vungle" -> "com.applovin.mediation.adapters.VungleMediationAdapter"
                else -> null
            }
        }.joinToString(",")
        // The parameter key comes from runtime config rather than being fixed here, and the value
        // is set even when it is empty.
        settings.setExtraParameter(
            runtimeConfig.max_disable_adapter_key,
            disabledAdapters,
        )

        // Exclude ad units from MAX B2B caching
        val cache = runtimeConfig.disable_max_cache
        // 1 excludes the rewarded unit, 2 the b2b unit, and 3 both in one string. Any other value
        // leaves the parameter unset.
        when (cache) {
            1 -> settings.setExtraParameter(
                "disable_b2b_ad_unit_ids",
                rewarded,
            )

            2 -> settings.setExtraParameter(
                "disable_b2b_ad_unit_ids",
                b2b,
            )

            3 -> settings.setExtraParameter(
                "disable_b2b_ad_unit_ids",
                "$rewarded, $b2b",
            )
        }
        val sdk_ = AppLovinSdk.getInstance(
            adsSettings.maxsdk_key,
            settings,
            application(),
        )
        sdk = sdk_
        sdk_.setMediationProvider("max")
        // The player ID is attached as the MAX user identifier before initialization starts.
        val id = ServiceLocator.playerIdHolder().value.value
        sdk_.setUserIdentifier(id)
        // If the continuation is never resumed, consent, debug options and the holder start-up
        // below never run.
        suspendCoroutine<Unit> { continuation ->
            sdk_.initializeSdk(SdkInitListener(continuation))
        }
        if (Storage.consentWasGranted) {
            applyConsent()
        } else {
            revokeConsent()
        }
        // The debug flag opens the mediation debugger and turns on creative debugging and verbose
        // logging after consent is applied.
        if (FlagUtil.isEnabled(runtimeConfig.debug_mediation)) {
            sdk_.showMediationDebugger()
            sdk_.settings.setCreativeDebuggerEnabled(true)
            sdk_.settings.setVerboseLogging(true)
        }
        // Each holder starts in its own coroutine, so a slow start in one does not hold back the
        // others or this method.
        scope().launch(dispatchers().defaultDispatcher) {
            interstitialController.start()
        }
        scope().launch(dispatchers().defaultDispatcher) {
            rewardedController.start()
        }
        scope().launch(dispatchers().defaultDispatcher) {
            appOpenAdHolder().start()
        }
        scope().launch(dispatchers().defaultDispatcher) {
            ConfigFlowCollector.collect()
        }
        // The automatic banner flush runs only when neither remote settings nor ads settings
        // disable the banner.
        if (!RemoteConfig.settings().disableAutoBanner && !FlagUtil.isEnabled(adsSettings.banner_disabled)) {
            scope().launch(dispatchers().defaultDispatcher) {
                FlushSuspend()()
            }
        }
    }

    private fun scope(): CoroutineScope = ServiceLocator.coroutineScope().value

    private fun dispatchers(): DispatcherProvider = ServiceLocator.dispatcherProvider().value

    private fun application(): Application = ServiceLocator.application().value

    private fun configProvider(): ConfigLoader = ServiceLocator.configLoaderLazy().value

    private fun appOpenAdHolder(): AppOpenAdHolder = ServiceLocator.appOpenAdHolder().value

    /**
     * Resolved from ServiceLocator on each access rather than cached in this object.
     */
    val interstitialController: InterstitialAdHolder
        get() = ServiceLocator.interstitialAdHolder().value

    val rewardedController: RewardedAdController
        get() = ServiceLocator.rewardedAdController().value

    /**
     * Computed once on first access and then cached: tablets get the leaderboard format, other
     * devices the standard banner.
     */
    @JvmStatic val adFormat: MaxAdFormat by lazy {
        if (AppLovinSdkUtils.isTablet(application())) MaxAdFormat.LEADER else MaxAdFormat.BANNER
    }

    fun getSdk(): AppLovinSdk? {
        return sdk
    }

    fun getApplication(): Application {
        return application()
    }

    /**
     * Returns what initialize stored; null means APS is off, has no app id, or has no slot
     * configured for this format.
     */
    fun getBannerLeaderSlotId(): String? {
        return bannerLeaderSlotId
    }

    fun getBannerSlotId(): String? {
        return bannerSlotId
    }

    fun getInterSlotId(): String? {
        return interSlotId
    }

    fun getRewardedSlotId(): String? {
        return rewardedSlotId
    }

    // Unit IDs from initialization
    private var bannerUnitId: String? = null
    private var interstitialUnitId: String? = null
    private var rewardedUnitId: String? = null
    private var b2bUnitId: String? = null

    /**
     * Return the IDs passed to initialize unchanged, or null before it has run.
     */
    fun getBannerUnitId(): String? {
        return bannerUnitId
    }

    fun getInterstitialUnitId(): String? {
        return interstitialUnitId
    }

    fun getRewardedUnitId(): String? {
        return rewardedUnitId
    }

    fun getB2bUnitId(): String? {
        return b2bUnitId
    }

    /**
     * Only launches app-open preparation; showAppOpen calls it before each show.
     */
    fun prepareAds() {
        scope().launch(dispatchers().defaultDispatcher) {
            appOpenAdHolder().prepare()
        }
    }

    /**
     * Returns an empty string for a null ad, which is what the load-failure callbacks pass on when
     * there is no ad.
     */
    private fun buildAdJson(ad: MaxAd?): String {
        if (ad == null) return ""

        val adUnitId = ad.adUnitId
        // The root locale keeps the lowercasing independent of the device language.
        val mediationName = ad.networkName?.lowercase(Locale.ROOT)
        val creativeId = ad.creativeId

        // Convert revenue to CPM in cents (100 cents = $1)
        val cpmCents = (ad.revenue * 100 * 1000).roundToInt()

        // Builds one flat object in which cpm is an unquoted number and the other three fields are
        // quoted. For example, revenue 0.0012 gives 0.0012 × 100 × 1000 = 120.
        return "{" +
            "\"max_adunit\":\"$adUnitId" +
            "\",\"network_name\":\"$mediationName" +
            "\",\"max_creative_id\":\"$creativeId" +
            "\",\"cpm\":$cpmCents" +
            "}"
    }

    // Ad callbacks
    fun onAdRevenue(ad: MaxAd) {
        // The same revenue goes to CallbackRegistry and an impression ping, and to the Facebook
        // tracker only when it is positive.
        val price = ad.revenue.toFloat()
        CallbackRegistry.onAdRevenue(price, buildAdJson(ad))
        // Each impression pings the live server; the step runs to its end even if the scope is cancelled.
        scope().launch { WithContextSuspend(ServiceLocator.repository().value, ImpressionEvent())() }
        if (price > 0f) {
            FacebookTracker.trackAdImpression(
                ad.networkName,
                ad.adUnitId,
                ad.format.label,
                price,
            )
        }
    }

    fun onRewardedLoaded(ad: MaxAd) {
        val adJson = buildAdJson(ad)
        CallbackRegistry.onRewardedLoaded(adJson)
        val timestamp = ServiceLocator.currentDateTime().value.value
        CallbackRegistry.recordLastAd("Rewarded", timestamp, ad.networkName, ad.creativeId)
    }

    /**
     * Pings the live server with the interstitial placement of the config and the load time in
     * seconds.
     */
    fun onInterstitialLoaded(ad: MaxAd) {
        // A missing waterfall counts as zero latency; for example, 2500 ms becomes 2.5 seconds.
        val loadTime = (ad.waterfall?.latencyMillis ?: 0) / 1000.0
        val event = IntLoadEvent(ConfigHolder.config().ads_settings.interstitial_placement, loadTime)
        scope().launch { ServiceLocator.repository().value.liveUpdates.liveUpdateStep(event) }
    }

    fun onInterstitialRevenue(ad: MaxAd) {
        val adJson = buildAdJson(ad)
        CallbackRegistry.onInterstitialRevenue(adJson, ad.networkName, ad.revenue)
        configProvider()
        val waterfallCheck = ConfigHolder.config().runtime.waterfall_check
        // waterfall_check selects which formats report waterfalls: 1 is banner, 2 interstitial, 3
        // rewarded, 4 interstitial and rewarded, and 5 all three.
        if (waterfallCheck == 2 || waterfallCheck == 4 || waterfallCheck == 5) {
            reportWaterfall(ad, "sk_interstitial_waterfall")
        }
    }

    /**
     * Follows the same path as onAdRevenue, but reports to CallbackRegistry as banner revenue.
     */
    fun onBannerRevenuePaid(ad: MaxAd) {
        val price = ad.revenue.toFloat()
        CallbackRegistry.onBannerRevenuePaid(price, buildAdJson(ad))
        scope().launch { WithContextSuspend(ServiceLocator.repository().value, ImpressionEvent())() }

        // Track revenue with Facebook
        if (price > 0f) {
            FacebookTracker.trackAdImpression(
                ad.networkName,
                ad.adUnitId,
                ad.format.label,
                price,
            )
        }
    }

    fun onRewardedRevenue(ad: MaxAd) {
        val adJson = buildAdJson(ad)
        CallbackRegistry.onRewardedRevenue(adJson, ad.networkName)
        configProvider()
        val waterfallCheck = ConfigHolder.config().runtime.waterfall_check
        // Rewarded waterfalls are reported for settings 3, 4 and 5.
        if (waterfallCheck == 3 || waterfallCheck == 4 || waterfallCheck == 5) {
            reportWaterfall(ad, "sk_rewarded_waterfall")
        }
    }

    /**
     * ad may be null when the load fails without an ad; the JSON is then an empty string.
     */
    fun onBannerLoadFailed(
        ad: MaxAd?,
        error: MaxError,
    ) {
        CallbackRegistry.onBannerLoadFailed(
            describeError(error),
            buildAdJson(ad),
        )
    }

    fun onBannerRevenue(
        ad: MaxAd,
        placement: String,
    ) {
        val adJson = buildAdJson(ad)
        CallbackRegistry.onBannerRevenue(adJson, placement)
        configProvider()
        val waterfallCheck = ConfigHolder.config().runtime.waterfall_check
        // Banner waterfalls are reported only for settings 1 and 5.
        if (waterfallCheck == 1 || waterfallCheck == 5) {
            reportWaterfall(ad, "sk_banner_waterfall")
        }
        val timestamp = ServiceLocator.currentDateTime().value.value
        CallbackRegistry.recordLastAd(
            "Banner",
            timestamp,
            ad.networkName,
            ad.creativeId,
        )
    }

    fun onBannerLoaded(
        ad: MaxAd,
        placement: String,
    ) {
        CallbackRegistry.onBannerLoaded(buildAdJson(ad), placement)
    }

    /**
     * The interstitial is recorded as the last ad when it is shown, while the rewarded ad is
     * recorded when it loads.
     */
    fun onInterstitialShown(ad: MaxAd) {
        val adJson = buildAdJson(ad)
        CallbackRegistry.onInterstitialShown(adJson)
        val timestamp = ServiceLocator.currentDateTime().value.value
        CallbackRegistry.recordLastAd("Interstitial", timestamp, ad.networkName, ad.creativeId)
    }

    fun onRewardedCompleted(ad: MaxAd) {
        CallbackRegistry.onRewardedCompleted(buildAdJson(ad))
    }

    fun onRewardedLoadFailed(
        ad: MaxAd?,
        error: MaxError,
    ) {
        CallbackRegistry.onRewardedLoadFailed(
            describeError(error),
            buildAdJson(ad),
        )
    }

    fun logError(error: MaxError) {
        CallbackRegistry.logError(describeError(error))
    }

    fun logAdError(error: MaxError) {
        CallbackRegistry.logAdError(describeError(error))
    }

    /**
     * All four error paths in this object use this single-line summary; the load-failure info is
     * embedded as its string form.
     */
    fun describeError(error: MaxError): String = "[ErrorInfo code: ${error.code}, message: ${error.message}, adLoadFailureInfo: ${error.adLoadFailureInfo}]"

    /**
     * Sends nothing when the ad has no waterfall. Only loaded and failed responses become entries,
     * but the count sent covers all responses. For example, 1 loaded, 3 failed and 1 in another
     * state give 4 entries and a count of 5.
     */
    private fun reportWaterfall(
        ad: MaxAd,
        type: String,
    ) {
        val waterfall = ad.waterfall ?: return
        val responses = waterfall.networkResponses ?: emptyList()
        val entries =
            responses.mapNotNull { response ->
                when (response.adLoadState) {
                    // Loaded responses carry error code 0, so a code alone does not mark a
                    // failure; the loaded flag does.
                    MaxNetworkResponseInfo.AdLoadState.AD_LOADED -> {
                        WaterfallEntry(
                            response.isBidding,
                            true,
                            0,
                            response.latencyMillis,
                            response.credentials
                                ?.let { bundleToMap(it) },
                            response.mediatedNetwork
                                ?.name,
                        )
                    }

                    MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD -> {
                        // Failed responses use the MAX error code, or 0 when no error is attached.
                        WaterfallEntry(
                            response.isBidding,
                            false,
                            response.error?.code
                                ?: 0,
                            response.latencyMillis,
                            response.credentials
                                ?.let { bundleToMap(it) },
                            response.mediatedNetwork
                                ?.name,
                        )
                    }

                    else -> {
                        null
                    }
                }
            }
        ServiceLocator.eventReporter().value.send(
            type, false, false, null, null,
            waterfall.latencyMillis.toInt(),
            responses.size, 0, 0,
            JsonKt.toJson(entries, WaterfallEntryListType().type),
            buildAdJson(ad), null,
        )
    }

    /**
     * Copies a Bundle into a map in key-set order, converting nested Bundles recursively so nested
     * credentials become nested maps.
     */
    private fun bundleToMap(bundle: Bundle): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        bundle.keySet().forEach { key ->
            val value = bundle.get(key)
            map[key] =
                when (value) {
                    is Bundle -> bundleToMap(value)
                    else -> value
                }
        }
        return map
    }
}
