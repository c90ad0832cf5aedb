package pellevan.shared.manager

import pellevan.shared.common.AppInfo
import pellevan.shared.platform.SystemInfo

interface JsonManager {
    interface Dependencies {
        val appInfo: AppInfo
        val deviceIdManager: DeviceIdManager
        val systemInfo: SystemInfo
    }

    /**
     * The app, device id and system snapshot as the JSON text of the device_info event. May throw.
     */
    fun serializeSystemInfoToString(): String
}

/**
 * Factory that hides JsonManagerImpl behind the interface.
 */
fun JsonManager(dependencies: JsonManager.Dependencies): JsonManager {
    return JsonManagerImpl(dependencies)
}
