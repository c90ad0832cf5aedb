/*
 * Holds one Lazy per analytics service and passes itself as the dependency set to most of the
 * factories that build them. Nothing is built when a field is declared; a factory given `this`
 * reads its inputs through the getters below when its lazy first runs, and each getter calls
 * `.value`, so asking for one service can build the chain of services it needs. Some fields are
 * lazies taken from ServiceLocator, not created here, and AppServiceLocator aliases many of these
 * fields, so every locator hands out the same instance. Kotlin's plain `lazy` is synchronized, so
 * two threads asking at once still get one build.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SystemInfo

/**
 * The analytics objects (event path, session, timers, device ids, crash and ANR reporting,
 * Facebook and Firebase), each built once on first use; the object is also the dependency set
 * their factories take. ServiceLocator hands them out.
 */
internal object AnalyticsServices : EventQueueDeps, SessionProvider, SessionDependencies, TimerDeps, TimeSource,
    FileOwner, SdkComponents, ExtendedComponents, LogComponents, MemoryReporterDeps, AppStateSource, InstallerOwner,
    ServicesHolder, EventDeps, UserIdDeps, ContextProvider, FirebaseContextProvider, AndroidContextProvider, ContextSource,
    HasDetails, TrackerOwner, CoreComponents, ApplicationProvider, SystemInfoProvider, HasDeviceId,
    AppComponents, AppContext, ActivityContextProvider, Dependencies, AnalyticsComponent,
    CoroutineServices {

    /** ANR reporting reads the foreground state as its app state. */
    private object Anr : ManagerOwner {
        /**
         * Kept in its own object because this getAppState returns a ForegroundState while the
         * outer object's getAppState returns the session storage, and one object cannot override
         * the same method with both return types.
         */
        override fun getAppState(): ForegroundState = AnalyticsServices.foregroundTracker.value
        override fun getActivityTracker(): ActivityTracker = AnalyticsServices.activityTracker.value
        override fun getLogger(): Logger = loggerLazy.value
        override fun getReporter(): EventReporter = AnalyticsServices.eventReporter.value
        override fun getStackTraceFormatter(): StackTraceFormatter = AnalyticsServices.stackTraceFormatter.value
        override fun getWatchdog(): AnrWatchdog = AnalyticsServices.watchdog.value
        /**
         * The exit handler given to ANR reporting is the ActivityKiller lazy below.
         */
        override fun getExitHandler(): ExitHandler = AnalyticsServices.activityKiller.value
    }

    /**
     * A getter, not a stored value, so each read goes back to ServiceLocator, and the first read
     * builds the application lazy there.
     */
    private val appContext: Context get() = ServiceLocator.application().value
    /**
     * Also a getter, so each call asks ServiceLocator for its logger lazy again.
     */
    private val loggerLazy get() = ServiceLocator.logger()

    @JvmField val timeDiffer = ServiceLocator.timeDiffer()
    @JvmField val idGenerator = lazy { IdGenerator() }
    @JvmField val advertisingIdManager = ServiceLocator.advertisingIdManager()
    /**
     * Building this forces the advertising id manager lazy that ServiceLocator holds.
     */
    @JvmField val advertisingIdSource = lazy { AdvertisingIdSource(advertisingIdManager.value) }
    @JvmField val deviceIdManager = ServiceLocator.deviceIdManager()
    @JvmField val systemInfo = ServiceLocator.systemInfo()
    @JvmField val deviceInfo = lazy(DeviceInfoLazy)
    @JvmField val ramInfo = lazy { RamInfoFactory.create(this) }
    @JvmField val deviceId = lazy { DeviceIdFactory.create(this) }
    @JvmField val sayKitTimes = lazy(DefaultsLambda())
    @JvmField val sessionInfo = lazy(SdkVersionInfoFactory::create)
    @JvmField val extraInfo = lazy { ExtraInfoFactory.create() }
    /**
     * Built once, with its own SharedPrefsStore created when this lazy first runs.
     */
    @JvmField val sessionPreferences = lazy { SessionPreferencesFactory.create(SharedPrefsStore()) }
    @JvmField val sessionManager = lazy { SessionManagerFactory.create(this) }
    @JvmField val eventQueue = lazy { EndpointFactory.create(this) }
    @JvmField val eventsSender = lazy(NetworkServiceLazy)
    @JvmField val eventReporter = lazy(EventReporterProvider)
    @JvmField val playerIdStore = lazy { ValueFactory.create(this) }
    @JvmField val playTimeTracker = lazy { PlayingTimeTrackerFactory.create(this) }
    @JvmField val loadTimer = lazy(ElapsedTimerLambda::invoke)
    @JvmField val eventFilter = lazy { EventNameConstants.newTable() }
    @JvmField val foregroundTracker = lazy { ForegroundTracker(this) }
    @JvmField val activityTracker = lazy { ActivityTrackerFactory.create(this) }
    @JvmField val contextTracker = lazy(ContextTrackerProvider)
    @JvmField val stackTraceFormatter = lazy { StackTraceFormatter() }
    @JvmField val watchdog = lazy { AnrWatchdog() }
    @JvmField val activityKiller = lazy { ActivityKiller(this) }
    /**
     * This factory gets the Anr object as its dependencies, not AnalyticsServices itself.
     */
    @JvmField val anrTracker = lazy { Timeouts.create(Anr) }
    @JvmField val uncaughtHandlerInstaller = lazy { UncaughtHandlerFactory.create() }
    @JvmField val uncaughtHandler = lazy { UncaughtHandlerDelegateFactory.create(this) }
    @JvmField val safeRunner = lazy { SafeRunnerFactory.createSafeRunner(this) }
    @JvmField val memoryReporter = lazy { MemoryReporterFactory.create(this) }
    @JvmField val installerInfo = lazy { InstallerInfoFactory.create(this) }
    @JvmField val installerTracker = lazy(OfferProviderLambda::invoke)
    @JvmField val exitEventReporter = lazy { ExitEventReporterFactory.create(this) }
    @JvmField val sdkVersionReporter = lazy { SdkVersionReporterFactory.create(this) }
    @JvmField val firebaseAnalytics = lazy { ResultFactory.create(this) }
    @JvmField val firebaseClientIdHolder = lazy { FirebaseClientIdHolder(this) }
    @JvmField val userIdSync = lazy { UserIdSyncFactory.create(this) }
    @JvmField val facebookInitializer = lazy { FacebookInitializerFactory.create(this) }
    @JvmField val facebookEventLogger = lazy { FacebookEventLogger(this) }
    /**
     * Passes a lambda, so the preferences provider is read from ServiceLocator each time the store
     * calls it, not when the store is built.
     */
    @JvmField val consentStore = lazy { GdprConsentStore { ServiceLocator.preferencesProvider().value.defaultPreferences } }
    @JvmField val referrerProvider = lazy { ReferrerProviderFactory.create(this) }
    @JvmField val scheduledRunner = lazy(ProviderLambda)
    @JvmField val externalBrowser = lazy(SubsystemProvider)
    @JvmField val eventSource = lazy { EventSourceFactory.create(this) }
    @JvmField val stateTracker = lazy { StateTrackerFactory.create(this) }

    /**
     * Each getter unwraps its lazy; the first call to one builds that service.
     */
    override fun getContext(): Context = appContext
    override fun getApplication(): Application = ServiceLocator.application().value
    override fun getLogger(): Logger = loggerLazy.value
    override fun getCrashReporter(): CrashReporter = ServiceLocator.crashReporter().value
    override fun getReporter(): EventReporter = eventReporter.value
    /**
     * Returns the same reporter as getReporter, under another interface's name.
     */
    override fun getDetails(): EventReporter = eventReporter.value
    override fun getEventQueue(): EventQueue = eventQueue.value
    override fun getSession(): SdkVersionInfo = sessionInfo.value
    override fun getCurrentDateTime(): CurrentDateTime = ServiceLocator.currentDateTime().value
    override fun getSessionManager(): SessionManagerImpl = sessionManager.value
    /**
     * getAppState here is the session preferences store; the ANR dependencies use the foreground
     * tracker under the same name.
     */
    override fun getAppState(): SessionStorage = sessionPreferences.value
    override fun getCurrentDuration(): CurrentDuration = ServiceLocator.currentDuration().value
    override fun getIdGenerator(): IdGenerator = idGenerator.value
    override fun getTimeDiffer(): TimeDiffer = timeDiffer.value
    /**
     * getFiles and getTimes both return the one sayKitTimes instance.
     */
    override fun getFiles(): SayKitTimes = sayKitTimes.value
    override fun getTimes(): SayKitTimes = sayKitTimes.value
    override fun getPreferences(): PreferencesProvider = ServiceLocator.preferencesProvider().value
    override fun getUncaughtHandler(): UncaughtHandlerInstaller = uncaughtHandlerInstaller.value
    override fun getRamInfo(): RamInfoProvider = ramInfo.value
    override fun getMarker(): EmptyMarker = contextTracker.value
    override fun getInstallerInfo(): InstallerInfoMarker = installerInfo.value
    /**
     * getPlayerStore and getFirebaseAnalytics both return the one Firebase analytics wrapper.
     */
    override fun getPlayerStore(): FirebaseAnalyticsWrapper = firebaseAnalytics.value
    override fun getPlayerIdSource(): StringValue = playerIdStore.value
    override fun getDeviceId(): ValueHolder = deviceId.value
    override fun getInfo(): ExtraInfo = extraInfo.value
    override fun getSystemInfo(): SystemInfo = systemInfo.value
    override fun getDeviceIdManager(): DeviceIdManager = deviceIdManager.value
    override fun getReferrerProvider(): ReferrerProvider = referrerProvider.value
    override fun getStorage(): SdkMarker = eventSource.value
    override fun getFacebookEventLogger(): FacebookEventLogger = facebookEventLogger.value
    override fun getFirebaseAnalytics(): FirebaseAnalyticsWrapper = firebaseAnalytics.value
    /**
     * The session state comes from AppServiceLocator.state, so both objects share the instance
     * that lazy builds.
     */
    override fun getState(): SessionState2 = AppServiceLocator.state.value
    override fun getDispatchers(): DispatcherProvider = ServiceLocator.dispatcherProvider().value
    override fun getScope(): CoroutineScope = ServiceLocator.coroutineScope().value
}
