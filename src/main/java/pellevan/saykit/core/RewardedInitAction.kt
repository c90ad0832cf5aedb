/*
 * Suspendable action that builds an AdLoadAction from the given format, SDK and unit id and runs
 * it through AdLoadRunner. It stores the resulting controller in the shared Ref, where the caller
 * reads it once this action completes.
 */
package pellevan.saykit.core

import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk
import kotlin.jvm.internal.Ref

internal class RewardedInitAction(
    val resultHolder: Ref.ObjectRef<RewardedAdController?>,
    val provider: AdRewardedProvider,
    val sdk: AppLovinSdk,
    val adFormat: MaxAdFormat,
    val adUnitId: String,
) {
    suspend operator fun invoke() {
        val loadAction = AdLoadAction(adFormat, sdk, adUnitId, null, provider)
        resultHolder.element = AdLoadRunner.execute(provider, loadAction)
    }
}
