/*
 * Owns one AppLovin MAX interstitial ad and a shared flow of ad events. start() gives the flow to
 * IapEventCollector.instance and then calls initIfNeeded. initIfNeeded builds the ad once and
 * attaches a collector for its callbacks, and when an Amazon slot id is given it first puts an
 * Amazon bid into the ad's local extras. load, show and isReady act on the ad only once it is
 * stored; until then, load and show emit a failure event instead.
 */
package pellevan.saykit.core

import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.flow.MutableSharedFlow

class InterstitialAdHolder(private val delegate: AdInterstitialDependencies) : AdInterstitialDependencies by delegate {
    /**
     * Built with no replay or buffer, so an event emitted while nothing collects is dropped rather
     * than queued.
     */
    private val events: MutableSharedFlow<Any> = MutableSharedFlow()
    private var initialized: Boolean = false
    private var interstitialAd: MaxInterstitialAd? = null

    val eventsFlow: MutableSharedFlow<Any>
        get() = events

    val mutableEvents: MutableSharedFlow<Any>
        get() = events

    /**
     * Hands the ad's events on to the game, then creates the ad with the ids AdsMediator holds.
     */
    suspend fun start() {
        CoroutineUtils.launchCoroutine { eventsFlow.collect(IapEventCollector.instance) }
        initIfNeeded(AdsMediator.getSdk(), AdsMediator.getInterSlotId(), AdsMediator.getInterstitialUnitId())
    }

    suspend fun initIfNeeded(sdk: AppLovinSdk?, amazonAdId: String?, maxAdId: String?) {
        logger.logDebug("[AdInterstitial][initIfNeeded] amazonAdId=$amazonAdId, maxAdId=$maxAdId")
        val appLovinSdk = sdk ?: return
        val interstitialAdId = maxAdId ?: return
        // initialized is set only after the null checks pass, so a call with a missing sdk or MAX
        // id leaves a later call free to build the ad. It is set before the suspending
        // awaitActivity, so a call that arrives during that wait returns here.
        if (initialized) return
        initialized = true
        val activity = ActivityHolder.awaitActivity()
        val maxInterstitialAd = MaxInterstitialAd(interstitialAdId, appLovinSdk, activity)
        CoroutineUtils.launchCoroutine(MaxInterstitialCollector(this, maxInterstitialAd))
        if (amazonAdId == null) {
            interstitialAd = maxInterstitialAd
            return
        } else {
            // The ad is stored in interstitialAd only after this bid call returns, so load and
            // show made during the wait still take their null branch.
            val result: AdResult = amazonBidSource.loadInterstitial(amazonAdId)
            when (result) {
                is AdErrorResult -> maxInterstitialAd.setLocalExtraParameter("amazon_ad_error", result.error)
                is AdResponseResult -> maxInterstitialAd.setLocalExtraParameter("amazon_ad_response", result.response)
            }
            interstitialAd = maxInterstitialAd
        }
    }

    /**
     * Overridden explicitly so the logger and the Amazon bid source always come from the delegate.
     */
    override val logger: Logger
        get() = delegate.logger

    override val amazonBidSource: AmazonBidSource
        get() = delegate.amazonBidSource

    suspend fun load() {
        val ad = interstitialAd
        if (ad == null) {
            logger.logWarn("[AdInterstitial][load] interstitialAd=null")
            events.emit(AdNotInitializedEvent(MaxAdapterError.NOT_INITIALIZED))
        } else {
            logger.logDebug("[AdInterstitial][load]")
            ad.loadAd()
        }
    }

    suspend fun show() {
        val ad = interstitialAd
        if (ad == null) {
            logger.logWarn("[AdInterstitial][show] interstitialAd=null")
            events.emit(AdDisplayFailedEvent(null, MaxAdapterError.AD_DISPLAY_FAILED))
        } else {
            logger.logDebug("[AdInterstitial][show]")
            ad.showAd()
        }
    }

    /**
     * Returns false until the ad has been stored.
     */
    fun isReady(): Boolean = interstitialAd?.isReady() ?: false
}
