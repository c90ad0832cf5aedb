package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

/**
 * One MaxAppOpenAd on the fourth ad unit AdsMediator holds; its revenue goes to the game like the
 * other formats, and a hidden ad is replaced by a new load.
 */
class AppOpenAdHolder(private val logger: Logger) : MaxAdListener, MaxAdRevenueListener {
    private var appOpenAd: MaxAppOpenAd? = null

    suspend fun start() {
        // Returns quietly without an SDK or a non-blank fourth unit id; a second call after
        // success keeps the first ad, so listeners are set once.
        val sdk = AdsMediator.getSdk() ?: return
        val unitId = AdsMediator.getB2bUnitId()?.takeIf { it.isNotBlank() } ?: return
        if (appOpenAd != null) return
        val ad = MaxAppOpenAd(unitId, sdk)
        ad.setListener(this)
        ad.setRevenueListener(this)
        appOpenAd = ad
    }

    suspend fun load() {
        val ad = appOpenAd
        if (ad == null) {
            logger.logWarn("[AdAppOpen][load] appOpenAd=null")
        } else {
            logger.logDebug("[AdAppOpen][load]")
            ad.loadAd()
        }
    }

    /**
     * Loads an ad unless one is already waiting, so a later show() has one ready.
     */
    suspend fun prepare() {
        // A null ad is not equal to false, so before start() this neither loads nor logs load()'s
        // warning.
        if (appOpenAd?.isReady == false) load()
    }

    suspend fun show() {
        val ad = appOpenAd
        if (ad == null || !ad.isReady) {
            logger.logWarn("[AdAppOpen][show] not ready")
        } else {
            logger.logDebug("[AdAppOpen][show]")
            ad.showAd()
        }
    }

    override fun onAdLoaded(ad: MaxAd) = logger.logDebug("[AdAppOpen][event] Loaded")

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = AdsMediator.logAdError(error)

    override fun onAdDisplayed(ad: MaxAd) = logger.logDebug("[AdAppOpen][event] Displayed")

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) = AdsMediator.logAdError(error)

    override fun onAdClicked(ad: MaxAd) = logger.logDebug("[AdAppOpen][event] Clicked")

    override fun onAdHidden(ad: MaxAd) {
        // Reloads at once, so the next show() can find a ready ad.
        appOpenAd?.loadAd()
    }

    override fun onAdRevenuePaid(ad: MaxAd) = AdsMediator.onAdRevenue(ad)
}
