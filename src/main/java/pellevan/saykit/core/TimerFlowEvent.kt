package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/**
 * Events routed by TimerEventCollector.
 */
interface TimerFlowEvent

/**
 * What a MaxRewardedAd reports through ChannelAdLoader, and the controller's own failures.
 */
interface AdRewardedEvent : TimerFlowEvent

/**
 * Carries only the error; no ad was loaded.
 */
class AdLoadFailedEvent(val error: MaxError) : AdRewardedEvent

/**
 * The ad may be null here, unlike in the other events; the error is always present.
 */
class AdDisplayFailedEvent(val ad: MaxAd?, val error: MaxError) : AdRewardedEvent

class RewardedLoadedEvent(val ad: MaxAd) : AdRewardedEvent

class RewardedCompletedEvent(val ad: MaxAd) : AdRewardedEvent

class RewardedRevenueEvent(val ad: MaxAd) : AdRewardedEvent

class PaidRevenueEvent(val ad: MaxAd) : AdRewardedEvent

class RewardedHiddenEvent(val ad: MaxAd) : AdRewardedEvent

/**
 * Not an AdRewardedEvent, so only code handling TimerFlowEvent receives it. It carries the banner
 * placement.
 */
class BannerRevenueEvent(val ad: MaxAd, val placement: String) : TimerFlowEvent

/** A rewarded ad was displayed. */
object TimerStartEvent : AdRewardedEvent
