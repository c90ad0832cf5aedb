/*
 * Suspendable action that destroys the NativeAdBanner it holds when it is invoked.
 */
package pellevan.saykit.core

internal class CacheDestroyCoroutine(val target: NativeAdBanner) {
    suspend operator fun invoke() {
        target.destroy()
    }
}
