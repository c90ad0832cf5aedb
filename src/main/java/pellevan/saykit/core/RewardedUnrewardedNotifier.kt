/*
 * Passes false to the rewarded-closed callback, if one is registered.
 */
package pellevan.saykit.core

/* synthetic class */
internal object RewardedUnrewardedNotifier : () -> Unit {
    override fun invoke() {
        CallbackRegistry.getRewardedClosedCallback()?.invoke(false)
    }
}
