/*
 * Declares small interfaces that each expose a few read-only properties, so a service can ask for
 * just the objects it reads and one provider can implement many interfaces at once. The interfaces
 * with no body give an implementer nothing to supply and serve only as types. Every property name
 * here is distinct, which lets a single class implement all of them; a class implementing two
 * interfaces that share a property name must give it one type that fits both.
 */
package pellevan.saykit.core

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

// What each service built from AppDependencies takes from it, one interface per service.

interface ApplicationDependencies { val application: Application }
interface ItemsDependencies { val items: ItemList }
interface AmazonBidSourceDependencies { val amazonBidSource: AmazonBidSource }
interface BannerEventsDependencies { val bannerWebLoader: AdBannerWebLoader }
interface AdBannerNativeLoaderDependencies { val bannerNativeLoader: AdBannerNativeLoader }
/**
 * No members: implementing it adds nothing to supply, as with the other empty interfaces below.
 */
interface InterstitialHolderDependencies
interface AdvertisingIdSourceDependencies { val advertisingIdSource: AdvertisingIdSource }
interface AnrWatchdogDependencies { val watchdog: AnrWatchdog }
interface EventLoggerDependencies
interface FacebookEventLoggerDependencies { val facebookEventLogger: FacebookEventLogger }
/**
 * Named tracker but typed ScopedDelegate, so an implementer hands over the scoped delegate here.
 */
interface EventTrackingDependencies { val tracker: ScopedDelegate }
interface NotifierDependencies { val notifier: Notifier }
interface SettingsSynchronizerDependencies { val settingsSynchronizer: UserIdSync }
/**
 * Dispatchers and scope come as a pair, so a service that launches work gets both the scope to
 * launch in and the dispatchers to switch to from one implementer.
 */
interface DispatcherDependencies { val dispatchers: DispatcherProvider; val scope: CoroutineScope }
interface UncaughtHandlerDependencies { val uncaughtHandler: UncaughtHandlerInstaller; val crashReporter: CrashReporter }
interface ActivityDependencies
interface SessionManagerDependencies { val sessionManager: SessionManagerImpl }
interface ActivityTrackerDependencies { val activityTracker: ActivityTracker }
interface DeviceIdDependencies { val deviceId: ValueHolder }
interface CompressionDependencies
interface EventQueueDependencies { val eventQueue: EventQueue }
interface EventStorageDependencies
/**
 * Despite the interface name, the only value it offers is an EventReporter.
 */
interface ConfigRepositoryDependencies { val reporter: EventReporter }
interface EmptyMarkerDependencies { val marker: EmptyMarker }
interface BrowserDependencies
interface ExternalBrowserDependencies { val externalBrowser: ExternalBrowser }
interface TextFileWriterDependencies { val textFileWriter: TextFileWriter }
interface EmptyHolderDependencies { val emptyHolder: EmptyHolder }
interface SchedulerDependencies { val scheduler: Scheduler }
interface WrapperHandlerDependencies { val wrapperHandler: WrapperHandler }
interface ReservedHolderDependencies { val reservedHolder: ReservedHolder }
interface ReferrerProviderDependencies { val referrerProvider: ReferrerProvider }
interface InstallerDependencies { val installerInfo: InstallerInfoMarker }
interface GsonSerializerDependencies { val gsonSerializer: GsonSerializer }
interface SerializationDependencies { val gson: Gson }
interface SessionStorageDependencies { val appState: SessionStorage }
interface SettingsDependencies { val settings: Settings; val config: Config }
interface PingUrlBuilderDependencies { val pingUrlBuilder: PingUrlBuilder }
interface MarkerDependencies { val prefs: PrefsMarker; val remoteConfig: RemoteConfigMarker }
interface AdLoadStateDependencies
interface LiveUpdatesStorageDependencies { val liveUpdatesStorage: LiveUpdatesStorage }
/**
 * Internal, unlike the interfaces around it, so only code in this module can see it, and a class
 * implementing it must itself be internal or narrower.
 */
internal interface LiveUpdatesTimerDependencies { val liveUpdatesTimer: LiveUpdatesTimer }
/**
 * The property is named mediation yet typed EmptyState.
 */
interface EmptyStateDependencies { val mediation: EmptyState }
interface LocalizationSourceDependencies { val localizationSource: LocalizationSource }
interface RamInfoDependencies { val ramInfo: RamInfoProvider }
interface LoggingDependencies { val logger: Logger }
interface ReachabilityDependencies
interface ReachabilityScopeDependencies { val reachabilityScope: ReachabilityScope }
interface StringValueDependencies { val playerIdSource: StringValue }
interface PlayingTimeDependencies { val timer: PlayingTimeTracker }
interface SdkMarkerDependencies { val storage: SdkMarker }
interface StateHolderDependencies { val sdkState: StateHolder }
interface PreferencesProviderDependencies
/**
 * Offers two separate properties of two distinct types: state is a SessionState2, sessionState a
 * SessionState.
 */
interface SessionStateDependencies { val state: SessionState2; val sessionState: SessionState }
interface CatalogueDependencies
interface CatalogueUrlDependencies
interface CatalogueUrlBuilderDependencies { val catalogueUrlBuilder: CatalogueUrlBuilder }
interface CatalogueManagerDependencies { val catalogueManagerWrapper: CatalogueManagerWrapper }
interface ExtraInfoDependencies { val info: ExtraInfo }
interface ServiceLocatorDependencies { val coreService: CoreService }
interface DirectoryDependencies { val sayKitDirectory: SayKitDirectory }
interface SayKitTimesDependencies { val files: SayKitTimes }
interface PreferencesDependencies { val preferences: PreferencesProvider }
interface UserPropertyDependencies { val playerStore: FirebaseAnalyticsWrapper; val fallbackTracker: FallbackTracker }
/**
 * The only interface here with three properties, giving version info, device info and country code
 * from one implementer.
 */
interface ProfileDependencies { val sessionInfo: SdkVersionInfo; val deviceInfo: DeviceInfo; val countryCode: CountryCode }
