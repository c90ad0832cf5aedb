/*
 * Holds the SDK's services as a process-wide set of lazily built singletons, each exposed as a
 * Lazy so callers decide when construction happens. Services are wired to each other through these
 * lazies and through shared dependency objects, so reading one value can build others first. The
 * analytics, wiring and misc accessors hand out Lazy values owned by AnalyticsServices,
 * AppServiceLocator and ExtraServices. initialize must run first: it stores the Application that
 * the application-based providers read. It then runs the startup steps, in order, once per
 * process.
 */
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
    /**
     * Built and run only inside initialize, on the caller's thread.
     */
    private val startupTask = lazy(StartupProviderLambda)
    @JvmStatic val dispatchers = lazy(DispatcherFactory::create)
    /**
     * Reading scope first builds dispatchers, because the scope's context comes from them.
     */
    @JvmStatic val scope = lazy { CoroutineScope(dispatchers.value.context) }
    /**
     * Resolves to the same Lazy that reporter() and eventReporter() return, so failure events
     * reach the app's one shared reporter.
     */
    private val eventTracker get() = reporter()
    private val migrator = lazy(StorageServiceLazy)
    /**
     * Exists only so initialize can build the directory before the startup task and migration run.
     */
    private val earlyInit = lazy { directory.value }
    private val crashReporter = lazy(CrashReporterFactory::create)
    private val logger = lazy(LoggerFactory::create)
    /**
     * Refers to the same Lazy instance as logger, so errors and ordinary logs go through one
     * Logger.
     */
    private val exceptionLogger = logger
    /**
     * Throws if read while application is still null. Kotlin's lazy caches nothing after a throw,
     * so a read after initialize succeeds.
     */
    private val applicationLazy = lazy { application!! }
    /**
     * Passes a lambda instead of a value, so the provider sees application as it stands when the
     * lambda is called.
     */
    private val preferencesProvider = lazy { PreferencesProviderFactory.create { application } }
    /**
     * Both preference sets come from the single preferencesProvider instance.
     */
    private val prefs = lazy { preferencesProvider.value.playerPreferences }
    private val secondaryPrefs = lazy { preferencesProvider.value.sayKitPreferences }
    private val directory = lazy(ReporterLambda())
    private val gsonLazy = lazy { gson }
    private val gsonSerializer = lazy(NativeProviderLambda::invoke)
    private val configLoader = lazy { ConfigLoader() }
    private val currentDuration = lazy { CurrentDuration() }
    /**
     * This and the next eight shared-library objects all get the same SharedDependencies object.
     */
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

    /**
     * Only initialize can set this. It stays null until then, and for good if initialize was given
     * null.
     */
    @JvmStatic var application: Application? = null
        private set

    /**
     * Declared as a delegated property, so callers read the Storage itself rather than a Lazy.
     */
    internal val storage: Storage by lazy(StorageLambda())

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
    /**
     * Hands back the SharedDependencies object directly, with no lazy wrapper.
     */
    @JvmStatic fun context(): SharedDependencies = SharedDependencies
    internal val appServices by lazy(::AppDependencies)

    /**
     * Synchronized on ServiceLocator, so concurrent calls are serialized and only the first one
     * finds needsInit set.
     */
    @Synchronized
    fun initialize(app: Application?) {
        // A first call with null still clears the flag, so a later call cannot supply an
        // Application.
        if (needsInit) {
            // Cleared before any work is done, so even if a later step throws, no later call
            // repeats these steps.
            needsInit = false
            application = app
            // Registered before the game's activity resumes, so it is counted and can be awaited.
            app?.let(ActivityHolder::register)
            // Registered even when app is null.
            AnalyticsServices.foregroundTracker.value.registerCallbacks()
            // Forces the directory to be built before the startup task and the storage migration
            // run.
            earlyInit.value
            // Runs synchronously, so initialize does not return until this task finishes.
            startupTask.value.run()
            // A migration failure does not stop initialize; it is logged, sent as an event and
            // recorded, and then startup continues.
            try {
                // Catching Throwable also traps Errors thrown by the migration, not only
                // Exceptions.
                migrator.value.migrateStorage()
            } catch (exception: Throwable) {
                exceptionLogger.value.logErrorWithThrowable("[ServiceLocator][migrateIfNeeded]", exception)
                // The exception message may be null; it is passed along unchanged as game.
                eventTracker.value.sendEvent(
                    "sk_exception", params = "[ServiceLocator][migrateIfNeeded]", game = exception.message
                )
                crashReporter.value.recordException(exception)
            }
            // The default dispatcher overrides the scope's own dispatcher for this launch.
            // initialize returns without waiting for runStartup, so callers cannot assume that
            // work is done.
            scope.value.launch(dispatchers.value.defaultDispatcher) {
                runStartup()
            }
        }
    }

    // wiring
    @JvmStatic fun scopedDelegate(): Lazy<ScopedDelegate> = AppServiceLocator.tracker

    // analytics
    @JvmStatic fun eventsSender(): Lazy<EventSender> = AnalyticsServices.eventsSender
    /**
     * Returns the same Lazy as reporter(), so both accessors share one EventReporter.
     */
    @JvmStatic fun eventReporter(): Lazy<EventReporter> = AnalyticsServices.eventReporter
    @JvmStatic fun appIdProvider(): Lazy<pellevan.shared.manager.AdvertisingIdManager> = AnalyticsServices.advertisingIdManager
    @JvmStatic fun userId(): Lazy<ValueHolder> = AnalyticsServices.deviceId
    @JvmStatic fun deviceInfo(): Lazy<DeviceInfo> = AnalyticsServices.deviceInfo
    @JvmStatic fun playTimeTracker(): Lazy<PlayingTimeTracker> = AnalyticsServices.playTimeTracker
    @JvmStatic fun loadTimer(): Lazy<ElapsedTimer> = AnalyticsServices.loadTimer
    @JvmStatic fun eventFilter(): Lazy<EventNameTable> = AnalyticsServices.eventFilter
    @JvmStatic fun playerIdHolder(): Lazy<StringValue> = AnalyticsServices.playerIdStore
    @JvmStatic fun session(): Lazy<SessionManagerImpl> = AnalyticsServices.sessionManager
    @JvmStatic fun sessionStorage(): Lazy<SessionPreferences> = AnalyticsServices.sessionPreferences
    @JvmStatic fun sessionInfo(): Lazy<SdkVersionInfo> = AnalyticsServices.sessionInfo
    @JvmStatic fun extraInfo(): Lazy<ExtraInfo> = AnalyticsServices.extraInfo
    /**
     * Filed with the analytics accessors, but it returns the locally held Lazy that prefs and
     * secondaryPrefs read from.
     */
    @JvmStatic fun preferencesProvider(): Lazy<PreferencesProvider> = preferencesProvider
    @JvmStatic fun facebookInitializer(): Lazy<FacebookInitializer> = AnalyticsServices.facebookInitializer
    @JvmStatic fun facebookEventLogger(): Lazy<FacebookEventLogger> = AnalyticsServices.facebookEventLogger
    @JvmStatic fun firebaseAnalytics(): Lazy<FirebaseAnalyticsWrapper> = AnalyticsServices.firebaseAnalytics
    @JvmStatic fun anrTracker(): Lazy<AnrTracker> = AnalyticsServices.anrTracker
    @JvmStatic fun reporter(): Lazy<EventReporter> = AnalyticsServices.eventReporter
    @JvmStatic fun ramInfo(): Lazy<RamInfoProvider> = AnalyticsServices.ramInfo
    @JvmStatic fun sayKitTimes(): Lazy<SayKitTimes> = AnalyticsServices.sayKitTimes
    @JvmStatic fun installerTracker(): Lazy<InstallerTracker> = AnalyticsServices.installerTracker
    @JvmStatic fun exitEventReporter(): Lazy<ExitEventReporter> = AnalyticsServices.exitEventReporter
    @JvmStatic fun safeRunner(): Lazy<SafeRunner> = AnalyticsServices.safeRunner
    @JvmStatic fun advertisingIdSource(): Lazy<AdvertisingIdSource> = AnalyticsServices.advertisingIdSource
    @JvmStatic fun consentSource(): Lazy<GdprConsentStore> = AnalyticsServices.consentStore
    @JvmStatic fun scheduledRunner(): Lazy<ScheduledRunner> = AnalyticsServices.scheduledRunner
    @JvmStatic fun externalBrowser(): Lazy<ExternalBrowser> = AnalyticsServices.externalBrowser
    @JvmStatic fun stateTracker(): Lazy<StateTracker> = AnalyticsServices.stateTracker

    // ads
    private val amazonAdManager = lazy { AmazonAdManager(AmazonDependencies) }
    /**
     * The interstitial and rewarded holders share the AdDependencies object.
     */
    private val interstitialAdHolder = lazy { InterstitialAdHolder(AdDependencies) }
    private val rewardedAdController = lazy { RewardedAdController(AdDependencies) }
    /**
     * Building this holder also forces the shared logger.
     */
    private val appOpenAdHolder = lazy { AppOpenAdHolder(logger.value) }
    /**
     * Like preferencesProvider, it reads application lazily through a lambda.
     */
    private val countryCodeProvider = lazy { CountryCodeFactory.create { application } }
    private val emptyState = lazy(EmptyStateFactory::create)
    /**
     * Each ServiceLocator holds one BannerProviderLambda. adSourceHolder forces it, which shows it
     * serves as an AdSource.
     */
    @JvmStatic val adSource = lazy { BannerProviderLambda() }
    @JvmStatic val adSourceHolder: AdSource get() = adSource.value
    @JvmStatic fun amazonAdManager(): Lazy<AmazonAdManager> = amazonAdManager
    @JvmStatic fun interstitialAdHolder(): Lazy<InterstitialAdHolder> = interstitialAdHolder
    @JvmStatic fun rewardedAdController(): Lazy<RewardedAdController> = rewardedAdController
    @JvmStatic fun appOpenAdHolder(): Lazy<AppOpenAdHolder> = appOpenAdHolder
    /**
     * Returns the BannerDependencies object directly, with no lazy wrapper.
     */
    @JvmStatic fun bannerDeps(): AppDeps = BannerDependencies
    @JvmStatic fun getCountryCodeProvider(): Lazy<CountryCodeProvider> = countryCodeProvider
    @JvmStatic fun emptyState(): Lazy<EmptyState> = emptyState

    // consent
    val languageSettings = lazy { LanguageSettingsFactory.create(ConsentDependencies) }
    /**
     * Building the localizer forces languageSettings first.
     */
    val localizationSource = lazy { Localizer(languageSettings.value) }
    val consentDialog = lazy { ConsentDialogFactory.create() }
    val scopedComponents = lazy { BindingFactory.create(ConsentDependencies) }
    /**
     * coreDeps() is ConsentDependencies, so this tracker shares its dependency object with the
     * other consent factories.
     */
    val suspendTracker = lazy { SuspendTrackerFactory.create(coreDeps()) }
    @JvmStatic fun coreDeps(): LoggerOwner = ConsentDependencies
    val wrapperHandler = lazy { ConsentHelperFactory.create(ConsentDependencies) }
    val googleConsentController = lazy { GoogleConsentControllerFactory.create(ConsentDependencies) }
    /**
     * Building the preparer forces dispatchers and reuses the same provider instance that the
     * scope uses.
     */
    val consentPreparer = lazy { ConsentPreparer(dispatchers.value) }
    val notificationTracker = lazy { NotificationTrackerFactory.create(ConsentDependencies) }
    private val pushTokenFetcher = lazy { PushTokenFetcher() }
    @JvmStatic fun pushTokenFetcher(): Lazy<PushTokenFetcher> = pushTokenFetcher

    // misc
    @JvmStatic fun repository(): Lazy<Repository> = ExtraServices.repository
    @JvmStatic fun liveUpdates(): Lazy<LiveUpdatesInteractor> = ExtraServices.liveUpdates
    /**
     * Internal, so it is unavailable outside this module, unlike its neighbours.
     */
    @JvmStatic internal fun liveUpdatesTimer(): Lazy<LiveUpdatesTimer> = ExtraServices.liveUpdatesTimer
    @JvmStatic fun catalogueManagerWrapper(): Lazy<CatalogueManagerWrapper> = ExtraServices.catalogueManagerWrapper
    @JvmStatic fun fallbackTracker(): Lazy<FallbackTracker> = ExtraServices.fallbackTracker
    @JvmStatic fun purchaseEvents(): Lazy<PurchaseEventFactory> = ExtraServices.purchaseEvents
}
