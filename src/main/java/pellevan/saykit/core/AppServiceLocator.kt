/*
 * Exposes each service as a Lazy, so reading a property builds nothing; only `.value` does. Most
 * entries alias a lazy held by ServiceLocator, AnalyticsServices or ExtraServices, and the rest
 * are created in this object and held nowhere else. Object properties initialize on first access,
 * so the first touch of AppServiceLocator runs each ServiceLocator accessor named here and
 * initializes AnalyticsServices and ExtraServices, without building the services behind them.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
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
 * The lazies AppDependencies reads, one per service, by AppDependencies' names. A service that
 * ServiceLocator also holds is the same lazy here, so both hand out one instance.
 */
object AppServiceLocator {
    /**
     * A getter that unwraps the lazy on each read; context below holds the same application lazy,
     * typed as Context.
     */
    val application: Application get() = ServiceLocator.application().value
    val context: Lazy<Context> = ServiceLocator.application()
    val logger: Lazy<Logger> = ServiceLocator.logger()
    val crashReporter: Lazy<CrashReporter> = ServiceLocator.crashReporter()
    val dispatchers: Lazy<DispatcherProvider> = ServiceLocator.dispatcherProvider()
    val scope: Lazy<CoroutineScope> = ServiceLocator.coroutineScope()
    val gson: Lazy<Gson> = ServiceLocator.getGson()
    val gsonSerializer: Lazy<GsonSerializer> = ServiceLocator.gsonSerializer()
    val sayKitDirectory: Lazy<SayKitDirectory> = ServiceLocator.directoryProvider()
    val appInfo: Lazy<AppInfo> = ServiceLocator.appInfo()
    val currentDuration: Lazy<CurrentDuration> = ServiceLocator.currentDuration()
    val currentDateTime: Lazy<CurrentDateTime> = ServiceLocator.currentDateTime()
    val systemInfo: Lazy<SystemInfo> = ServiceLocator.systemInfo()
    val advertisingClient: Lazy<AdvertisingClient> = ServiceLocator.advertisingClient()
    val settingsProperty: Lazy<SettingsProperty> = ServiceLocator.settingsProperty()
    val timeDiffer: Lazy<TimeDiffer> = ServiceLocator.timeDiffer()
    val deviceIdManager: Lazy<DeviceIdManager> = ServiceLocator.deviceIdManager()
    val advertisingIdManager: Lazy<AdvertisingIdManager> = ServiceLocator.advertisingIdManager()
    val sharedJsonManager: Lazy<JsonManager> = ServiceLocator.jsonManager()
    /**
     * Created here, so this locator holds the only TextFileWriter lazy.
     */
    val textFileWriter: Lazy<TextFileWriter> = lazy(TextFileWriterFactory::create)
    /**
     * Reads the SharedDependencies formatter when `.value` is first asked for, not when this
     * object loads.
     */
    val dateTimeFormatter: Lazy<DateTimeFormatter> = lazy { SharedDependencies.dateTimeFormatter }
    /**
     * The same lazy as AnalyticsServices.idGenerator, so both hand out one generator.
     */
    val idGenerator: Lazy<IdGenerator> = AnalyticsServices.idGenerator
    val md5Generator: Lazy<Md5Generator> = lazy { SharedDependencies.md5Generator }

    // wiring
    val reservedHolder: Lazy<ReservedHolder> = lazy(ReservedHolderFactory::create)
    /**
     * Built here over LocatorCoroutineOwner, not taken from ServiceLocator.
     */
    val tracker: Lazy<ScopedDelegate> = lazy { ScopedDelegateFactory.create(LocatorCoroutineOwner) }

    // analytics
    val activityTracker: Lazy<ActivityTracker> = AnalyticsServices.activityTracker
    /**
     * This is the installer lazy from AnalyticsServices, not its uncaughtHandler field, which
     * holds the delegate.
     */
    val uncaughtHandler: Lazy<UncaughtHandlerInstaller> = AnalyticsServices.uncaughtHandlerInstaller
    val sessionManager: Lazy<SessionManagerImpl> = AnalyticsServices.sessionManager
    val watchdog: Lazy<AnrWatchdog> = AnalyticsServices.watchdog
    /**
     * marker is the contextTracker lazy, exposed under its EmptyMarker type.
     */
    val marker: Lazy<EmptyMarker> = AnalyticsServices.contextTracker
    val eventQueue: Lazy<EventQueue> = AnalyticsServices.eventQueue
    val playerIdSource: Lazy<StringValue> = AnalyticsServices.playerIdStore
    /**
     * files is sayKitTimes, the same instance AnalyticsServices returns from getFiles and
     * getTimes.
     */
    val files: Lazy<SayKitTimes> = AnalyticsServices.sayKitTimes
    val info: Lazy<ExtraInfo> = AnalyticsServices.extraInfo
    val deviceInfo: Lazy<DeviceInfo> = AnalyticsServices.deviceInfo
    val sessionInfo: Lazy<SdkVersionInfo> = AnalyticsServices.sessionInfo
    /**
     * playerStore is the firebaseAnalytics lazy.
     */
    val playerStore: Lazy<FirebaseAnalyticsWrapper> = AnalyticsServices.firebaseAnalytics
    /**
     * appState is the session preferences lazy, the SessionStorage AnalyticsServices returns from
     * getAppState.
     */
    val appState: Lazy<SessionStorage> = AnalyticsServices.sessionPreferences
    val ramInfo: Lazy<RamInfoProvider> = AnalyticsServices.ramInfo
    val advertisingIdSource: Lazy<AdvertisingIdSource> = AnalyticsServices.advertisingIdSource
    val timer: Lazy<PlayingTimeTracker> = AnalyticsServices.playTimeTracker
    val installerInfo: Lazy<InstallerInfoMarker> = AnalyticsServices.installerInfo
    val facebookEventLogger: Lazy<FacebookEventLogger> = AnalyticsServices.facebookEventLogger
    val externalBrowser: Lazy<ExternalBrowser> = AnalyticsServices.externalBrowser

    // appdeps
    val bannerWebLoader: Lazy<AdBannerWebLoader> = lazy { BannerDependencies.bannerWebLoader }
    /**
     * Both banner loaders are read from BannerDependencies when first used, so this locator hands
     * out the loaders held there.
     */
    val bannerNativeLoader: Lazy<AdBannerNativeLoader> = lazy { BannerDependencies.bannerNativeLoader }
    val amazonBidSource: Lazy<AmazonBidSource> = ServiceLocator.amazonAdManager()
    /**
     * A new ItemList built by its constructor on first use and held only here.
     */
    val items: Lazy<ItemList> = lazy(::ItemList)
    val reporter: Lazy<EventReporter> = ServiceLocator.reporter()
    val preferences: Lazy<PreferencesProvider> = ServiceLocator.preferencesProvider()
    /**
     * deviceId is the lazy ServiceLocator.userId() returns, not AnalyticsServices.deviceId.
     */
    val deviceId: Lazy<ValueHolder> = ServiceLocator.userId()
    /**
     * settingsSynchronizer is the userIdSync lazy from AnalyticsServices.
     */
    val settingsSynchronizer: Lazy<UserIdSync> = AnalyticsServices.userIdSync
    val referrerProvider: Lazy<ReferrerProvider> = AnalyticsServices.referrerProvider
    val storage: Lazy<SdkMarker> = AnalyticsServices.eventSource
    val countryCode: Lazy<CountryCode> = ServiceLocator.getCountryCodeProvider()
    val mediation: Lazy<EmptyState> = ServiceLocator.emptyState()
    val sdkState: Lazy<StateHolder> = lazy(StateHolderFactory::createStateHolder)
    val settings: Lazy<Settings> = ExtraServices.settings
    val reachabilityScope: Lazy<ReachabilityScope> = ExtraServices.reachabilityScope
    val emptyHolder: Lazy<EmptyHolder> = ExtraServices.emptyHolder
    val pingUrlBuilder: Lazy<PingUrlBuilder> = ExtraServices.pingUrlBuilder
    val liveUpdatesStorage: Lazy<LiveUpdatesStorage> = ExtraServices.liveUpdatesStorage
    internal val liveUpdatesTimer: Lazy<LiveUpdatesTimer> = ExtraServices.liveUpdatesTimer
    val catalogueManagerWrapper: Lazy<CatalogueManagerWrapper> = ExtraServices.catalogueManagerWrapper
    val fallbackTracker: Lazy<FallbackTracker> = ExtraServices.fallbackTracker
    /**
     * scheduler is ServiceLocator's consentDialog lazy, read as a property and typed as Scheduler.
     */
    val scheduler: Lazy<Scheduler> = ServiceLocator.consentDialog
    /**
     * SessionState is built here by its constructor; state below is a separate SessionState2 built
     * by its factory.
     */
    val sessionState: Lazy<SessionState> = lazy(::SessionState)
    val localizationSource: Lazy<LocalizationSource> = ServiceLocator.localizationSource
    val config: Lazy<Config> = ServiceLocator.languageSettings
    val wrapperHandler: Lazy<WrapperHandler> = ServiceLocator.wrapperHandler
    /**
     * The lambda delays reading the application until the factory calls it;
     * AnalyticsServices.getState reads this lazy.
     */
    val state: Lazy<SessionState2> = lazy { SessionStateFactory.create { ServiceLocator.application().value } }
    val notifier: Lazy<Notifier> = lazy(::Notifier)
    val coreService: Lazy<CoreService> = lazy(::CoreService)
    /**
     * prefs and remoteConfig each build their own Placeholder, so they are two separate instances.
     */
    val prefs: Lazy<PrefsMarker> = lazy(::Placeholder)
    val remoteConfig: Lazy<RemoteConfigMarker> = lazy(::Placeholder)
    val catalogueUrlBuilder: Lazy<CatalogueUrlBuilder> = lazy(CatalogueUrlBuilderProvider)
}
