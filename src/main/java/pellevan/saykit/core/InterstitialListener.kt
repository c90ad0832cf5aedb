/*
 * Each MAX callback wraps its arguments in the matching event object and offers it with trySend,
 * which never suspends the callback thread. The result of trySend is ignored, so any event the
 * channel refuses is lost.
 */
package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns the MAX interstitial callbacks into AdInterstitialEvent values on the producer's channel; a
 * display also sends a SessionEvent for the tracker.
 */
internal class InterstitialListener(private val producer: ProducerScope<Any>) : MaxAdListener, MaxAdRevenueListener {
    override fun onAdLoaded(ad: MaxAd) {
        producer.trySend(AdInterstitialLoaded(ad))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        producer.trySend(AdInterstitialLoadFailed(adUnitId, error))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        producer.trySend(AdInterstitialDisplayed(ad))
        // The session event goes after the display event on the same channel, so collectors see
        // the display first.
        producer.trySend(SessionEvent)
    }

    /**
     * The ad may be null here and is passed on unchanged inside the event.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {
        producer.trySend(AdInterstitialDisplayFailed(ad, error))
    }

    override fun onAdClicked(ad: MaxAd) {
        producer.trySend(AdInterstitialClicked(ad))
    }

    override fun onAdHidden(ad: MaxAd) {
        producer.trySend(AdInterstitialHidden(ad))
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        producer.trySend(AdInterstitialRevenuePaid(ad))
    }
}
