package pellevan.saykit.core

import com.applovin.mediation.MaxAd

/**
 * What AdSource reports about the shown banner, routed to AdsMediator by AnalyticsCollector.
 */
interface AdsEvent

/**
 * placement is the ads_settings banner_placement read when the banner was loaded.
 */
class AdLoadedEvent(val ad: MaxAd, val placement: String) : AdsEvent

class AdRevenueEvent(val ad: MaxAd, val placement: String) : AdsEvent
