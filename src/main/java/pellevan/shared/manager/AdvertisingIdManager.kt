/*
 * Declares the advertising id contract, whose implementation keeps the loaded id in the shared
 * top-level cachedId, guarded by loadMutex; the factory returns AdvertisingIdManagerImpl.
 */
package pellevan.shared.manager

import kotlinx.coroutines.sync.Mutex
import pellevan.shared.platform.AdvertisingClient

val loadMutex = Mutex()

internal var cachedId: String? = null

interface AdvertisingIdManager {
    interface Dependencies {
        val advertisingClient: AdvertisingClient
    }

    suspend fun getOrLoad(): String

    val value: String
}

fun AdvertisingIdManager(dependencies: AdvertisingIdManager.Dependencies): AdvertisingIdManager {
    return AdvertisingIdManagerImpl(dependencies)
}
