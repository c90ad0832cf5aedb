/*
 * Suspendable action that builds a channel flow from ChannelAdLoader over the ad, passes each
 * event through AdEventCollector, then emits it into the controller's shared event flow.
 */
package pellevan.saykit.core

import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach

internal class RewardedFlowCollector(
    private val controller: RewardedAdController,
    private val rewardedAd: MaxRewardedAd,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        channelFlow(ChannelAdLoader(rewardedAd))
            .onEach(AdEventCollector(controller))
            .collect(controller.getEvents())
    }
}
