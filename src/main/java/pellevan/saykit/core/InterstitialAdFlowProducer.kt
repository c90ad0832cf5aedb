/*
 * Acts as a producer block that bridges a MaxInterstitialAd's callbacks into a channel. A single
 * InterstitialListener over the producer scope serves as both the ad listener and the revenue
 * listener. awaitClose keeps the block suspended until the channel closes, then clears the ad
 * listener.
 */
package pellevan.saykit.core

import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class InterstitialAdFlowProducer(private val ad: MaxInterstitialAd) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<Any>) = produceListeners(producer)

    suspend fun produceListeners(producer: ProducerScope<Any>) = with(producer) {
        val listener = InterstitialListener(this)
        ad.setListener(listener)
        ad.setRevenueListener(listener)
        awaitClose { ad.setListener(null) }
    }
}
