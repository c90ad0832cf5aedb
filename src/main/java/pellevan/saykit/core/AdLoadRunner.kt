package pellevan.saykit.core

import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk

/**
 * Gives the rewarded ad holder that a load runs on.
 */
internal fun interface AdRewardedProvider {
    /**
     * execute calls this once per load; the holder it returns is the one set up.
     */
    fun get(): RewardedAdController
}

/**
 * One rewarded ad load: the format, the SDK, the MAX ad unit id, the Amazon slot if any, and the
 * provider of the holder it runs on.
 */
internal class AdLoadAction(
    val adFormat: MaxAdFormat,
    val sdk: AppLovinSdk,
    val adUnitId: String,
    val amazonAdId: String?,
    val provider: AdRewardedProvider,
)

internal object AdLoadRunner {
    /**
     * Sets up the provider's rewarded ad holder for the load's ad unit and Amazon slot, and returns
     * it; a holder already set up stays as it is.
     */
    suspend fun execute(provider: AdRewardedProvider, action: AdLoadAction): RewardedAdController {
        val holder = provider.get()
        // The load's ad unit and Amazon slot take effect only on a holder not set up before.
        holder.initIfNeeded(action.sdk, action.amazonAdId, action.adUnitId)
        return holder
    }
}
