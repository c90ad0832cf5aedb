package pellevan.saykit.core

import pellevan.shared.manager.AdvertisingIdManager

/**
 * The advertising id (idfa) the SDK sends with its URLs, as loaded so far.
 */
class AdvertisingIdSource internal constructor(private val advertisingIdManager: AdvertisingIdManager) {
    /**
     * Reads the manager's value on every call and caches nothing here, so an id that loads later
     * shows up.
     */
    fun getIdfa(): String = advertisingIdManager.value
}
