package pellevan.saykit.core

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

object ServiceLocator {
    private val startupTask = lazy(StartupProviderLambda)
    @JvmStatic val dispatchers = lazy(DispatcherFactory::create)
    @JvmStatic val scope = lazy { CoroutineScope(dispatchers.value.context) }
    // Off until EventReporter and reporter() are in the build (the try block below likewise):
    // private val eventTracker get() = reporter()
    // private val migrator = lazy(StorageServiceLazy)
    private val earlyInit = lazy { directory.value }
    private val crashReporter = lazy(CrashReporterFactory::create)
    private val logger = lazy(LoggerFactory::create)
    private val exceptionLogger = logger
    private val applicationLazy = lazy { application!! }
    private val preferencesProvider = lazy { TrackerFactory.create { application } }
    private val prefs = lazy { preferencesProvider.value.playerPreferences }
    private val secondaryPrefs = lazy { preferencesProvider.value.sayKitPreferences }
    private val directory = lazy(ReporterLambda())
    private val gsonLazy = lazy { gson }
    private val gsonSerializer = lazy { SessionFactory.createSession { gson } }
    private val configLoader = lazy { ConfigLoader() }
    private val currentDuration = lazy { CurrentDuration() }
    private val appInfo = lazy { AppInfo(SharedDependencies) }
    private val currentDateTime = lazy { CurrentDateTime(SharedDependencies) }
    private val systemInfo = lazy(SystemInfoLambda)
    private val advertisingClient = lazy(AdvertisingClientLambda)
    private val settingsProperty = lazy { SettingsProperty(SharedDependencies) }
    private val timeDiffer = lazy { TimeDiffer(SharedDependencies) }
    private val deviceIdManager = lazy { DeviceIdManager(SharedDependencies) }
    private val advertisingIdManager = lazy { AdvertisingIdManager(SharedDependencies) }
    private val jsonManager = lazy { JsonManager(SharedDependencies) }

    // Cleared by the first initialize call; later calls do nothing.
    private var needsInit: Boolean = true

    @JvmStatic var application: Application? = null
        private set

    // Accessors, one line each.
    @JvmStatic fun application(): Lazy<Application> = applicationLazy
    @JvmStatic fun logger(): Lazy<Logger> = logger
    @JvmStatic fun crashReporter(): Lazy<CrashReporter> = crashReporter
    @JvmStatic fun getPrefsLazy(): Lazy<SharedPreferences> = prefs
    @JvmStatic fun getSecondaryPrefsLazy(): Lazy<SharedPreferences> = secondaryPrefs
    @JvmStatic fun directoryProvider(): Lazy<SayKitDirectory> = directory
    @JvmStatic fun dispatcherProvider(): Lazy<DispatcherProvider> = dispatchers
    @JvmStatic fun coroutineScope(): Lazy<CoroutineScope> = scope
    @JvmStatic fun getGson(): Lazy<Gson> = gsonLazy
    @JvmStatic fun gsonSerializer(): Lazy<GsonSerializer> = gsonSerializer
    @JvmStatic fun configLoaderLazy(): Lazy<ConfigLoader> = configLoader
    @JvmStatic fun currentDuration(): Lazy<CurrentDuration> = currentDuration
    @JvmStatic fun appInfo(): Lazy<AppInfo> = appInfo
    @JvmStatic fun currentDateTime(): Lazy<CurrentDateTime> = currentDateTime
    @JvmStatic fun systemInfo(): Lazy<SystemInfo> = systemInfo
    @JvmStatic fun advertisingClient(): Lazy<AdvertisingClient> = advertisingClient
    @JvmStatic fun settingsProperty(): Lazy<SettingsProperty> = settingsProperty
    @JvmStatic fun timeDiffer(): Lazy<TimeDiffer> = timeDiffer
    @JvmStatic fun deviceIdManager(): Lazy<DeviceIdManager> = deviceIdManager
    @JvmStatic fun advertisingIdManager(): Lazy<AdvertisingIdManager> = advertisingIdManager
    @JvmStatic fun jsonManager(): Lazy<JsonManager> = jsonManager
    @JvmStatic fun context(): SharedDependencies = SharedDependencies

    @Synchronized
    fun initialize(app: Application?) {
        // Synchronized with the flag, so concurrent or repeated calls run the setup below at most
        // once.
        if (needsInit) {
            needsInit = false
            application = app
            // Reading the value forces the early setup before the startup task and migration.
            earlyInit.value
            startupTask.value.run()
            // A failed migration is logged, tracked and reported, but the remaining setup and
            // background startup still proceed.
            /* try {
                migrator.value.migrateStorage()
            } catch (exception: Throwable) {
                exceptionLogger.value.logErrorWithThrowable("[ServiceLocator][migrateIfNeeded]", exception)
                eventTracker.value.sendEvent(
                    "sk_exception", params = "[ServiceLocator][migrateIfNeeded]", game = exception.message
                )
                crashReporter.value.recordException(exception)
            } */
            // Startup continues off the calling thread, so initialize returns without waiting for
            // it.
            scope.value.launch(dispatchers.value.defaultDispatcher) {
                runStartup()
            }
        }
    }

    // wiring
    @JvmStatic fun scopedDelegate(): Lazy<ScopedDelegate> = AppServiceLocator.tracker
}
