package pellevan.shared.manager

import pellevan.shared.platform.SettingsProperty

val lock = Any()
var cachedDeviceId: String? = null

interface DeviceIdManager {
    interface Dependencies {
        val settingsProperty: SettingsProperty
        val uuidGenerator: UuidGenerator
    }

    fun getOrMake(): String
}

/**
 * Factory that hides DeviceIdManagerImpl behind the interface.
 */
fun DeviceIdManager(dependencies: DeviceIdManager.Dependencies): DeviceIdManager {
    return DeviceIdManagerImpl(dependencies)
}
