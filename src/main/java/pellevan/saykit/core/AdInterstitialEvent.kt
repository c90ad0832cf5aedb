package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/**
 * What a MaxInterstitialAd reports through InterstitialListener.
 */
abstract class AdInterstitialEvent

class AdInterstitialLoaded(val ad: MaxAd) : AdInterstitialEvent()

/**
 * A load failure counts as an ad error (AdErrorEvent), while a display failure is only a logged
 * error (ErrorLogEvent).
 */
class AdInterstitialLoadFailed(val adUnitId: String, override val error: MaxError) : AdInterstitialEvent(), AdErrorEvent

class AdInterstitialDisplayed(val ad: MaxAd) : AdInterstitialEvent()

/**
 * ad is nullable because MAX may report a display failure without an ad.
 */
class AdInterstitialDisplayFailed(val ad: MaxAd?, override val error: MaxError) : AdInterstitialEvent(), ErrorLogEvent

class AdInterstitialClicked(val ad: MaxAd) : AdInterstitialEvent()

class AdInterstitialHidden(val ad: MaxAd) : AdInterstitialEvent()

class AdInterstitialRevenuePaid(val ad: MaxAd) : AdInterstitialEvent()

/** An ad error, which IapEventCollector logs through logAdError. */
interface AdErrorEvent {
    val error: MaxError
}

/** An error, which IapEventCollector logs through logError. */
interface ErrorLogEvent {
    val error: MaxError
}

/** A load asked of the holder before its ad was created. */
class AdNotInitializedEvent(val error: MaxError)

class ErrorDescriptionEvent(val error: MaxError)

/** An interstitial was displayed. */
object SessionEvent
