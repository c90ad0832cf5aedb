/*
 * Declares a readable and writable device id built from a settings property and an Md5Generator;
 * lock and cachedDeviceId are module-wide top-level state.
 */
package pellevan.shared.manager

import pellevan.shared.common.Md5Generator
import pellevan.shared.platform.SettingsProperty

val lock = Any()
var cachedDeviceId: String? = null

interface DeviceIdManager {
    interface Dependencies {
        val settingsProperty: SettingsProperty
        val md5Generator: Md5Generator
    }

    var value: String
}

fun DeviceIdManager(dependencies: DeviceIdManager.Dependencies): DeviceIdManager {
    return DeviceIdManagerImpl(dependencies)
}
