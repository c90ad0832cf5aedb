/*
 * When invoked, it builds a channel flow from the MAX interstitial and runs
 * AdInterstitialEventHandler on each item. It then emits each item into the holder's eventsFlow,
 * suspending until the channel flow closes.
 */
package pellevan.saykit.core

import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach

internal class MaxInterstitialCollector(private val loader: InterstitialAdHolder, private val ad: MaxInterstitialAd) : suspend () -> Unit {
    override suspend fun invoke() {
        channelFlow(InterstitialAdFlowProducer(ad))
            .onEach(AdInterstitialEventHandler(loader))
            .collect(loader.eventsFlow)
    }
}
