/*
 * Gives one object that meets all the dependency interfaces listed on the class by forwarding each
 * property to AppServiceLocator. Each getter goes back to the locator on every read, so this class
 * keeps no state of its own, and any number of AppDependencies instances hand out the same
 * services the locator holds. Components ask for the narrow interface they need, such as
 * AdInterstitialDependencies, and are given this object. Which instance they receive, and when it
 * is built, is decided wholly by AppServiceLocator. The init block only forces the locator object
 * to load.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import pellevan.saypromo.SayPromo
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
 * Implements every listed interface at once, and where two interfaces declare a property with the
 * same name and type, the single override here serves both. A new interface added to the list
 * needs an override below for each abstract property it declares, with a type that fits every
 * interface that names it, or the class no longer compiles.
 */
internal class AppDependencies : ApplicationDependencies, ItemsDependencies, AmazonBidSourceDependencies, BannerEventsDependencies,
    AdBannerNativeLoaderDependencies, AdInterstitialDependencies, InterstitialHolderDependencies,
    AdvertisingClient.Dependencies, AdvertisingIdSourceDependencies, AdvertisingIdManager.Dependencies, AnrWatchdogDependencies,
    EventLoggerDependencies, AppInfo.Dependencies, FacebookEventLoggerDependencies, EventTrackingDependencies,
    NotifierDependencies, SettingsSynchronizerDependencies, DispatcherDependencies, UncaughtHandlerDependencies,
    CurrentDateTime.Dependencies, ActivityDependencies, SessionManagerDependencies, ActivityTrackerDependencies,
    DeviceIdManager.Dependencies, DeviceIdDependencies, CompressionDependencies, EventQueueDependencies,
    EventStorageDependencies, ConfigRepositoryDependencies, EmptyMarkerDependencies, BrowserDependencies,
    ExternalBrowserDependencies, TextFileWriterDependencies, EmptyHolderDependencies, SchedulerDependencies,
    WrapperHandlerDependencies, ReservedHolderDependencies, ReferrerProviderDependencies, InstallerDependencies,
    GsonSerializerDependencies, SerializationDependencies, SessionStorageDependencies, SettingsDependencies,
    PingUrlBuilderDependencies, MarkerDependencies, AdLoadStateDependencies, LiveUpdatesStorageDependencies,
    LiveUpdatesTimerDependencies, EmptyStateDependencies, LocalizationSourceDependencies, RamInfoDependencies,
    LoggingDependencies, ReachabilityDependencies, ReachabilityScopeDependencies, StringValueDependencies,
    PlayingTimeDependencies, SdkMarkerDependencies, StateHolderDependencies, PreferencesProviderDependencies,
    SessionStateDependencies, CatalogueDependencies, CatalogueUrlDependencies, CatalogueUrlBuilderDependencies,
    CatalogueManagerDependencies, SayPromo.Dependencies, ExtraInfoDependencies, SettingsProperty.Dependencies,
    JsonManager.Dependencies, ServiceLocatorDependencies, DirectoryDependencies, SayKitTimesDependencies,
    SystemInfo.Dependencies, TimeDiffer.Dependencies, PreferencesDependencies,
    UserPropertyDependencies, ProfileDependencies {

    // Resolved on every read rather than captured once, so callers get whatever the locator's
    // context holder returns at that moment.
    override val context: Context
        get() = AppServiceLocator.context.value

    override val activityTracker: ActivityTracker
        get() = AppServiceLocator.activityTracker.value

    override val uncaughtHandler: UncaughtHandlerInstaller
        get() = AppServiceLocator.uncaughtHandler.value

    override val sessionState: SessionState
        get() = AppServiceLocator.sessionState.value

    override val bannerWebLoader: AdBannerWebLoader
        get() = AppServiceLocator.bannerWebLoader.value

    override val reservedHolder: ReservedHolder
        get() = AppServiceLocator.reservedHolder.value

    // Each override reads the locator entry with its own name, and that pairing should be kept
    // when adding one, because the declared types do not follow the names: storage here is an
    // SdkMarker.
    override val storage: SdkMarker
        get() = AppServiceLocator.storage.value

    override val liveUpdatesStorage: LiveUpdatesStorage
        get() = AppServiceLocator.liveUpdatesStorage.value

    override val sdkState: StateHolder
        get() = AppServiceLocator.sdkState.value

    override val items: ItemList
        get() = AppServiceLocator.items.value

    override val catalogueUrlBuilder: CatalogueUrlBuilder
        get() = AppServiceLocator.catalogueUrlBuilder.value

    // Typed UserIdSync although the property is named settingsSynchronizer. The type comes from
    // the interface that declares it, so code using this property sees only UserIdSync members.
    override val settingsSynchronizer: UserIdSync
        get() = AppServiceLocator.settingsSynchronizer.value

    override val localizationSource: LocalizationSource
        get() = AppServiceLocator.localizationSource.value

    override val referrerProvider: ReferrerProvider
        get() = AppServiceLocator.referrerProvider.value

    override val externalBrowser: ExternalBrowser
        get() = AppServiceLocator.externalBrowser.value

    override val pingUrlBuilder: PingUrlBuilder
        get() = AppServiceLocator.pingUrlBuilder.value

    override val liveUpdatesTimer: LiveUpdatesTimer
        get() = AppServiceLocator.liveUpdatesTimer.value

    // Separate from sessionState above: it reads a different locator entry with its own type,
    // SessionState2, so the two are not interchangeable.
    override val state: SessionState2
        get() = AppServiceLocator.state.value

    override val sessionManager: SessionManagerImpl
        get() = AppServiceLocator.sessionManager.value

    override val gsonSerializer: GsonSerializer
        get() = AppServiceLocator.gsonSerializer.value

    // Kept apart from gsonSerializer. SharedServiceLambda hands GsonSerializerFactory a lambda
    // that reads this same locator gson entry.
    override val gson: Gson
        get() = AppServiceLocator.gson.value

    override val watchdog: AnrWatchdog
        get() = AppServiceLocator.watchdog.value

    override val fallbackTracker: FallbackTracker
        get() = AppServiceLocator.fallbackTracker.value

    override val remoteConfig: RemoteConfigMarker
        get() = AppServiceLocator.remoteConfig.value

    override val settings: Settings
        get() = AppServiceLocator.settings.value

    override val marker: EmptyMarker
        get() = AppServiceLocator.marker.value

    override val eventQueue: EventQueue
        get() = AppServiceLocator.eventQueue.value

    override val logger: Logger
        get() = AppServiceLocator.logger.value

    override val wrapperHandler: WrapperHandler
        get() = AppServiceLocator.wrapperHandler.value

    override val reporter: EventReporter
        get() = AppServiceLocator.reporter.value

    // The only getter that reads AppServiceLocator.application directly, without .value. Every
    // other getter here unwraps a locator holder, so this value follows whatever that property
    // yields.
    override val application: Application
        get() = AppServiceLocator.application

    override val crashReporter: CrashReporter
        get() = AppServiceLocator.crashReporter.value

    override val textFileWriter: TextFileWriter
        get() = AppServiceLocator.textFileWriter.value

    override val dispatchers: DispatcherProvider
        get() = AppServiceLocator.dispatchers.value

    override val playerIdSource: StringValue
        get() = AppServiceLocator.playerIdSource.value

    override val tracker: ScopedDelegate
        get() = AppServiceLocator.tracker.value

    override val catalogueManagerWrapper: CatalogueManagerWrapper
        get() = AppServiceLocator.catalogueManagerWrapper.value

    override val files: SayKitTimes
        get() = AppServiceLocator.files.value

    override val info: ExtraInfo
        get() = AppServiceLocator.info.value

    // Consumers of AdInterstitialDependencies, InterstitialAdHolder among them, use this source to
    // load an Amazon interstitial bid before their MAX ad is stored.
    override val amazonBidSource: AmazonBidSource
        get() = AppServiceLocator.amazonBidSource.value

    override val deviceInfo: DeviceInfo
        get() = AppServiceLocator.deviceInfo.value

    override val advertisingClient: AdvertisingClient
        get() = AppServiceLocator.advertisingClient.value

    override val advertisingIdManager: AdvertisingIdManager
        get() = AppServiceLocator.advertisingIdManager.value

    override val appInfo: AppInfo
        get() = AppServiceLocator.appInfo.value

    override val countryCode: CountryCode
        get() = AppServiceLocator.countryCode.value

    override val currentDateTime: CurrentDateTime
        get() = AppServiceLocator.currentDateTime.value

    override val currentDuration: CurrentDuration
        get() = AppServiceLocator.currentDuration.value

    override val dateTimeFormatter: DateTimeFormatter
        get() = AppServiceLocator.dateTimeFormatter.value

    override val deviceIdManager: DeviceIdManager
        get() = AppServiceLocator.deviceIdManager.value

    override val idGenerator: IdGenerator
        get() = AppServiceLocator.idGenerator.value

    override val md5Generator: Md5Generator
        get() = AppServiceLocator.md5Generator.value

    override val settingsProperty: SettingsProperty
        get() = AppServiceLocator.settingsProperty.value

    override val sharedJsonManager: JsonManager
        get() = AppServiceLocator.sharedJsonManager.value

    override val systemInfo: SystemInfo
        get() = AppServiceLocator.systemInfo.value

    override val timeDiffer: TimeDiffer
        get() = AppServiceLocator.timeDiffer.value

    override val deviceId: ValueHolder
        get() = AppServiceLocator.deviceId.value

    override val prefs: PrefsMarker
        get() = AppServiceLocator.prefs.value

    override val scope: CoroutineScope
        get() = AppServiceLocator.scope.value

    override val notifier: Notifier
        get() = AppServiceLocator.notifier.value

    override val sessionInfo: SdkVersionInfo
        get() = AppServiceLocator.sessionInfo.value

    // Named playerStore but typed FirebaseAnalyticsWrapper; it is supplied only by the locator
    // entry of the same name.
    override val playerStore: FirebaseAnalyticsWrapper
        get() = AppServiceLocator.playerStore.value

    override val config: Config
        get() = AppServiceLocator.config.value

    override val scheduler: Scheduler
        get() = AppServiceLocator.scheduler.value

    override val appState: SessionStorage
        get() = AppServiceLocator.appState.value

    override val reachabilityScope: ReachabilityScope
        get() = AppServiceLocator.reachabilityScope.value

    override val preferences: PreferencesProvider
        get() = AppServiceLocator.preferences.value

    override val ramInfo: RamInfoProvider
        get() = AppServiceLocator.ramInfo.value

    override val advertisingIdSource: AdvertisingIdSource
        get() = AppServiceLocator.advertisingIdSource.value

    // Named mediation but typed EmptyState, so callers see only what EmptyState declares.
    override val mediation: EmptyState
        get() = AppServiceLocator.mediation.value

    override val sayKitDirectory: SayKitDirectory
        get() = AppServiceLocator.sayKitDirectory.value

    override val timer: PlayingTimeTracker
        get() = AppServiceLocator.timer.value

    override val installerInfo: InstallerInfoMarker
        get() = AppServiceLocator.installerInfo.value

    override val bannerNativeLoader: AdBannerNativeLoader
        get() = AppServiceLocator.bannerNativeLoader.value

    override val emptyHolder: EmptyHolder
        get() = AppServiceLocator.emptyHolder.value

    override val facebookEventLogger: FacebookEventLogger
        get() = AppServiceLocator.facebookEventLogger.value

    override val coreService: CoreService
        get() = AppServiceLocator.coreService.value

    // AppServiceLocator appears here only as a bare expression, so its object initializer runs
    // when an AppDependencies is constructed rather than at the first getter call. The getters
    // would load it anyway; this only moves that step earlier.
    init {
        // Touches the service locator so it is initialized before first use.
        AppServiceLocator
    }
}
