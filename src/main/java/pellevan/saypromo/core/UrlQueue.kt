/*
 * Runs a fire-and-forget URL queue. enqueue appends under the instance lock, and one coroutine,
 * launched at construction, takes URLs in FIFO order and drains each through urlFetcher. Fetch
 * errors other than cancellation are dropped and the URL is not retried, so one failing URL does
 * not stop the loop.
 */
package pellevan.saypromo.core

import java.util.LinkedList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import pellevan.shared.util.ignoreErrorCoroutineContext
import pellevan.shared.util.throwIfCancel

class UrlQueue internal constructor(private val scopeProvider: ScopeProvider) : ScopeProvider by scopeProvider {

    private val urlQueue = LinkedList<HttpUrl>()

    init {
        // Poll the queue forever, waiting whenever it is empty
        scope.launch(dispatcher.context + ignoreErrorCoroutineContext) {
            while (true) {
                val url = pollUrl()
                if (url == null) {
                    delay(UrlQueueFactory.getPollDelay())
                    continue
                }
                fetchUrl(url)
            }
        }
    }

    @Synchronized
    fun enqueue(url: HttpUrl) {
        urlQueue.add(url)
    }

    @Synchronized
    private fun pollUrl(): HttpUrl? {
        return urlQueue.removeFirstOrNull()
    }

    private suspend fun fetchUrl(url: HttpUrl) {
        try {
            urlFetcher.drain(url)
        } catch (t: Throwable) {
            // Rethrows only cancellation, which lets the loop end with its scope, and swallows
            // every other error.
            t.throwIfCancel()
        }
    }
}
