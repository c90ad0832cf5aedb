/*
 * Calls the registered rewarded-closed callback, if set, with CallbackRegistry's current rewarded
 * result.
 */
package pellevan.saykit.core

internal object RewardedClosedNotifier: Function0<Unit> {
    override fun invoke() {
        CallbackRegistry.getRewardedClosedCallback()?.invoke(CallbackRegistry.getRewardedResult())
    }
}
