package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/**
 * What a MaxInterstitialAd reports through InterstitialListener.
 */
abstract class AdInterstitialEvent

class AdInterstitialLoaded(val ad: MaxAd) : AdInterstitialEvent()

class AdInterstitialLoadFailed(val adUnitId: String, val error: MaxError) : AdInterstitialEvent()

class AdInterstitialDisplayed(val ad: MaxAd) : AdInterstitialEvent()

class AdInterstitialDisplayFailed(val ad: MaxAd?, val error: MaxError) : AdInterstitialEvent()

class AdInterstitialClicked(val ad: MaxAd) : AdInterstitialEvent()

class AdInterstitialHidden(val ad: MaxAd) : AdInterstitialEvent()

class AdInterstitialRevenuePaid(val ad: MaxAd) : AdInterstitialEvent()
