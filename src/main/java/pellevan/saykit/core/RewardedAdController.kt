/*
 * Drives one MAX rewarded ad. start forwards the event stream to the collectors and creates the ad
 * at most once, attaching an Amazon load result as a local extra when an Amazon id is given. While
 * no ad is stored, show and load emit a failure event instead of acting. All ad events pass
 * through the one shared flow: RewardedFlowCollector fills it and start drains it.
 */
package pellevan.saykit.core

import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

class RewardedAdController(
    deps: SessionDeps,
) : SessionDeps by deps {
    /**
     * Default MutableSharedFlow with no replay or buffer, so emit suspends until every subscriber
     * takes the event, and events emitted with no subscriber are lost.
     */
    private val events = MutableSharedFlow<AdRewardedEvent>()

    fun getEvents(): MutableSharedFlow<AdRewardedEvent> = events

    val eventFlow: MutableSharedFlow<AdRewardedEvent>
        get() = events

    private var initialized = false
    private var rewardedAd: MaxRewardedAd? = null

    /**
     * Hands the ad's events on to the game, then creates the ad with the ids AdsMediator holds.
     */
    suspend fun start() {
        CoroutineUtils.launchCoroutine {
            // Every event goes to TimerEventCollector, and display failures are copied to
            // IapEventCollector first.
            events.onEach { if (it is AdDisplayFailedEvent) IapEventCollector.instance.emit(it) }.collect(TimerEventCollector.instance)
        }
        initIfNeeded(AdsMediator.getSdk(), AdsMediator.getRewardedSlotId(), AdsMediator.getRewardedUnitId())
    }

    suspend fun initIfNeeded(sdk: AppLovinSdk?, amazonAdId: String?, maxAdId: String?) {
        adLogger.logDebug("[AdRewarded][initIfNeeded] amazonAdId=$amazonAdId, maxAdId=$maxAdId")
        if (sdk == null) return
        val unitId = maxAdId ?: return
        // The flag is set before the suspending awaitActivity call, so a second call returns
        // early. A return on a null sdk or id comes before this point, which leaves the flag unset
        // so a later call can retry.
        if (initialized) return
        initialized = true

        val activity = ActivityHolder.awaitActivity()
        val rewardedAd = MaxRewardedAd.getInstance(unitId, sdk, activity)
        CoroutineUtils.launchCoroutine(RewardedFlowCollector(this, rewardedAd))

        // With an Amazon id, the ad is stored only after the Amazon load returns, so show and load
        // still see null until then.
        if (amazonAdId == null) {
            this.rewardedAd = rewardedAd
        } else {
            val amazonResult = network2.loadRewarded(amazonAdId)
            // Hand the Amazon result to MAX as a local extra parameter
            (amazonResult as? AdErrorResult)?.let {
                rewardedAd.setLocalExtraParameter("amazon_ad_error", it.error)
            } ?: (amazonResult as? AdResponseResult)?.let {
                rewardedAd.setLocalExtraParameter("amazon_ad_response", it.response)
            }
            this.rewardedAd = rewardedAd
        }
    }

    suspend fun show() {
        val rewardedAd = this.rewardedAd
        if (rewardedAd == null) {
            adLogger.logWarn("[AdRewarded][show] rewardedAd=null")
            events.emit(AdDisplayFailedEvent(null, MaxAdapterError.AD_DISPLAY_FAILED))
        } else {
            adLogger.logDebug("[AdRewarded][show]")
            rewardedAd.showAd()
        }
    }

    suspend fun load() {
        val rewardedAd = this.rewardedAd
        if (rewardedAd == null) {
            adLogger.logWarn("[AdRewarded][load] rewardedAd=null")
            events.emit(AdLoadFailedEvent(MaxAdapterError.NOT_INITIALIZED))
        } else {
            adLogger.logDebug("[AdRewarded][load]")
            rewardedAd.loadAd()
        }
    }

    /**
     * Returns false while no ad has been stored.
     */
    fun isReady() = rewardedAd?.isReady ?: false
}
