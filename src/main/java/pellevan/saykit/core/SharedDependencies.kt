/*
 * Serves the shared services' dependency interfaces from one object. Most properties are getters
 * that go back to ServiceLocator on every read, so callers get whatever the locator's holder gives
 * at that moment. Only the date-time formatter and the MD5 generator are created here, once, when
 * the object is first used.
 */
package pellevan.saykit.core

import android.content.Context
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

/**
 * What the shared services built by ServiceLocator take, each read from the locator.
 */
object SharedDependencies : AppInfo.Dependencies, CurrentDateTime.Dependencies, SystemInfo.Dependencies,
    AdvertisingClient.Dependencies, SettingsProperty.Dependencies, TimeDiffer.Dependencies, DeviceIdManager.Dependencies,
    AdvertisingIdManager.Dependencies, JsonManager.Dependencies {
    /**
     * Reads the Application from the locator, so the context given out is application-scoped and
     * never an activity.
     */
    override val context: Context get() = ServiceLocator.application().value
    override val currentDuration: CurrentDuration get() = ServiceLocator.currentDuration().value
    /**
     * A plain field, built with the object and kept; every caller shares this one formatter
     * instead of going through the locator.
     */
    override val dateTimeFormatter = DateTimeFormatter()
    override val currentDateTime: CurrentDateTime get() = ServiceLocator.currentDateTime().value
    override val settingsProperty: SettingsProperty get() = ServiceLocator.settingsProperty().value
    override val md5Generator = Md5Generator()
    override val advertisingClient: AdvertisingClient get() = ServiceLocator.advertisingClient().value
    override val appInfo: AppInfo get() = ServiceLocator.appInfo().value
    override val deviceIdManager: DeviceIdManager get() = ServiceLocator.deviceIdManager().value
    override val systemInfo: SystemInfo get() = ServiceLocator.systemInfo().value
}
