/*
 * Serves as the body of a producer flow over one MaxRewardedAd. It installs a single listener as
 * both the ad and the revenue listener, sends one event per callback, then suspends in awaitClose
 * until the channel is closed or cancelled, when it clears the ad listener. trySend does not
 * suspend, so the SDK's callback thread is never blocked.
 */
package pellevan.saykit.core

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Turns the MAX rewarded callbacks into AdRewardedEvent values until the flow is closed.
 */
internal class ChannelAdLoader(private val rewardedAd: MaxRewardedAd) : suspend (ProducerScope<AdRewardedEvent>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<AdRewardedEvent>) {
        val listener = object : MaxRewardedAdListener, MaxAdRevenueListener {
            override fun onAdLoaded(ad: MaxAd) {
                producer.trySend(RewardedLoadedEvent(ad))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                producer.trySend(AdLoadFailedEvent(error))
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // A displayed ad is reported as TimerStartEvent.
                producer.trySend(TimerStartEvent)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {
                producer.trySend(AdDisplayFailedEvent(ad, error))
            }

            // Clicks produce no event.
            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {
                producer.trySend(RewardedHiddenEvent(ad))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                producer.trySend(RewardedCompletedEvent(ad))
            }

            override fun onAdRevenuePaid(ad: MaxAd) {
                // One revenue callback yields two events in this order: the paid revenue, then the
                // rewarded revenue.
                producer.trySend(PaidRevenueEvent(ad))
                producer.trySend(RewardedRevenueEvent(ad))
            }
        }
        rewardedAd.setListener(listener)
        rewardedAd.setRevenueListener(listener)
        producer.awaitClose { rewardedAd.setListener(null) }
    }
}
