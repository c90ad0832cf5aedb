/*
 * Each property uses Kotlin's lazy in its default synchronized mode, so the first read on any
 * thread builds the value once and later reads return the same one. Providers that receive this
 * instance can read other properties here and so trigger their builds in turn.
 */
package pellevan.saypromo

import android.content.Context
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.IdGenerator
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
 * The shared services of a host without SayKit, each built once by its provider on first use.
 */
internal class DependenciesImpl(override val context: Context) : SayPromo.Dependencies {
    /**
     * The provider is passed to lazy directly as the initializer, instead of a lambda that calls
     * it.
     */
    override val advertisingClient: AdvertisingClient by lazy(AdvertisingClientProvider(this))
    /**
     * The !! throws NullPointerException on first read if the provider gives null; lazy keeps no
     * value after a throw, so the next read runs the provider again.
     */
    override val advertisingIdManager: AdvertisingIdManager by lazy { AdvertisingIdManagerProvider(this)()!! }
    override val appInfo: AppInfo by lazy(AppInfoProvider(this))
    /**
     * The as cast throws ClassCastException when the result is another type, and is likewise
     * retried on the next read.
     */
    override val currentDateTime: CurrentDateTime by lazy { CurrentDateTimeProvider(this)() as CurrentDateTime }
    /**
     * Here the new provider object is itself cast and kept as the value without being invoked, as
     * with dateTimeFormatter, idGenerator and md5Generator.
     */
    override val currentDuration: CurrentDuration by lazy { CurrentDurationProvider() as CurrentDuration }
    override val dateTimeFormatter: DateTimeFormatter by lazy { DateTimeFormatterProvider() as DateTimeFormatter }
    override val deviceIdManager: DeviceIdManager by lazy { DeviceIdManagerProvider(this)() as DeviceIdManager }
    override val idGenerator: IdGenerator by lazy { IdGeneratorProvider() as IdGenerator }
    override val md5Generator: Md5Generator by lazy { Md5GeneratorProvider() as Md5Generator }
    override val settingsProperty: SettingsProperty by lazy { SettingsPropertyProvider(this)() as SettingsProperty }
    override val sharedJsonManager: JsonManager by lazy { JsonManagerProvider(this)() as JsonManager }
    override val systemInfo: SystemInfo by lazy { SystemInfoProvider(this)() as SystemInfo }
    override val timeDiffer: TimeDiffer by lazy { TimeDifferProvider(this)() as TimeDiffer }
}
