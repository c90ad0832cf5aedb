package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/**
 * What a banner or native ad reports to its loader.
 */
interface LoaderEvent

class LoadedEvent(val ad: MaxAd) : LoaderEvent

/**
 * LoadFailedEvent is also an AdsEvent, unlike the other loader events.
 */
class LoadFailedEvent(val error: MaxError) : LoaderEvent, AdsEvent

class ClickedEvent(val ad: MaxAd) : LoaderEvent

class RevenueEvent(val ad: MaxAd) : LoaderEvent
