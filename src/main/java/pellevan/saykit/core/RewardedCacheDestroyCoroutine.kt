/*
 * Suspendable action that destroys the BannerAdHandle it holds when it is invoked.
 */
package pellevan.saykit.core

internal class RewardedCacheDestroyCoroutine(val target: BannerAdHandle) {
    suspend operator fun invoke() {
        target.destroy()
    }
}
