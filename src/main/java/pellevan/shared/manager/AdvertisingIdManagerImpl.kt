/*
 * Loads the advertising id once through the client and caches it in the top-level cachedId, so
 * every instance shares one result; value reads that cache without loading, and getOrLoad fills
 * it.
 */
package pellevan.shared.manager

import kotlinx.coroutines.sync.withLock
import pellevan.shared.util.checkIsActive
import pellevan.shared.util.throwIfCancel
import pellevan.shared.util.trimOrNullIfBlank

internal class AdvertisingIdManagerImpl(
    private val dependencies: AdvertisingIdManager.Dependencies,
) : AdvertisingIdManager, AdvertisingIdManager.Dependencies by dependencies {
    override suspend fun getOrLoad(): String {
        checkIsActive()
        // The fast path skips the mutex once cachedId is set; otherwise loadLocked checks again
        // under the lock, so concurrent callers fetch only once.
        return cachedId ?: loadLocked()
    }

    override val value: String
        get() = cachedId ?: NoneId

    private suspend fun loadLocked(): String {
        return loadMutex.withLock {
            cachedId ?: fetchAndCache()
        }
    }

    private suspend fun loadFromClient(): String? {
        try {
            return advertisingClient.load()
        } catch (t: Throwable) {
            t.throwIfCancel()
        }
        return null
    }

    private suspend fun fetchAndCache(): String {
        val id = trimOrNullIfBlank(
            loadFromClient()
        ) ?: NoneId
        // A null result from the client also stores NoneId, so later calls do not ask the client
        // again.
        cachedId = id
        return id
    }

    private companion object {
        // Returned when no advertising id is available.
        const val NoneId = "00000000-0000-0000-0000-000000000000"
    }
}
