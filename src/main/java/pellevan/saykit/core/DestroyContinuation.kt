/*
 * A suspend function value that destroys the banner ad it was built with and ignores the scope it
 * receives.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

internal class DestroyContinuation(private val owner: BannerAd) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.destroy()
    }
}
