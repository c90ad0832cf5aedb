/*
 * Both holds services built on first use and acts as the dependency set handed to their factories:
 * a factory that gets this object pulls what it needs through the getters. Each getter reads
 * either one of the local lazy fields or a lazy from ServiceLocator or AppServiceLocator. Because
 * each getter reads .value, calling a getter builds that service if it was not built yet. The
 * factories for the ping URL builder, live-updates storage, live updates and fallback tracker are
 * given this object, so they can reach every other getter here.
 */
package pellevan.saykit.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import pellevan.shared.common.AppInfo
import pellevan.shared.platform.CurrentDuration

/**
 * The live-update, purchase and catalogue objects, each built once on first use; the object is
 * also the dependency set their factories take. ServiceLocator hands them out.
 */
internal object ExtraServices : ServiceComponents, ServiceOwner, AppComponent, PingUrlDeps, CatalogueContextProvider,
    BrowserProvider, CoreDeps {
    /**
     * Each field is a Kotlin lazy in its default synchronized mode, so its initializer runs at
     * most once even when threads race for it.
     */
    @JvmField val settings = lazy { Settings(ServiceLocator.getPrefsLazy()) }
    @JvmField val reachabilityScope = lazy(ScopeFactory::create)
    @JvmField val emptyHolder = lazy(EmptyHolderFactory::create)
    @JvmField val pingUrlBuilder = lazy { PingUrlBuilderFactory.create(this) }
    @JvmField val liveUpdatesStorage = lazy { LiveUpdatesStorageFactory.create(this) }
    /**
     * The lambda object is the initializer itself, so it is invoked once, on the first read of the
     * timer.
     */
    @JvmField val liveUpdatesTimer = lazy(ObjectFactoryProviderLambda)
    @JvmField val liveUpdates = lazy { RequestFactory.create(this) }
    @JvmField val repository = lazy(RepositoryFactory::create)
    @JvmField val catalogueManagerWrapper = lazy(CatalogueManagerProvider)
    @JvmField val fallbackTracker = lazy { FallbackTrackerFactory.create(this) }
    @JvmField val purchaseEvents = lazy(PurchaseEventFactoryProviderLambda)

    /**
     * These are the interface members the factories call; each reads .value, so later calls return
     * the instance the first call built.
     */
    override fun getContext(): Context = ServiceLocator.application().value
    override fun getDispatchers(): DispatcherProvider = ServiceLocator.dispatcherProvider().value
    override fun getLogger(): Logger = ServiceLocator.logger().value
    /**
     * Served from this object's own lazy field, unlike the context, logger and crash reporter,
     * which come from ServiceLocator.
     */
    override fun getLiveUpdatesStorage(): LiveUpdatesStorage = liveUpdatesStorage.value
    override fun getSettings(): Settings = settings.value
    override fun getCrashReporter(): CrashReporter = ServiceLocator.crashReporter().value
    override fun getGsonSerializer(): GsonSerializer = ServiceLocator.gsonSerializer().value
    override fun getReporter(): EventReporter = ServiceLocator.eventReporter().value
    override fun getReachabilityScope(): ReachabilityScope = reachabilityScope.value
    /**
     * The text file writer comes from AppServiceLocator, as does the remote config below; the
     * other shared services come from ServiceLocator.
     */
    override fun getTextFileWriter(): TextFileWriter = AppServiceLocator.textFileWriter.value
    override fun getSayKitDirectory(): SayKitDirectory = ServiceLocator.directoryProvider().value
    override fun getPingUrlBuilder(): PingUrlBuilder = pingUrlBuilder.value
    override fun getTracker(): ScopedDelegate = ServiceLocator.scopedDelegate().value
    override fun getAppInfo(): AppInfo = ServiceLocator.appInfo().value
    override fun getCurrentDuration(): CurrentDuration = ServiceLocator.currentDuration().value
    override fun getDeviceId(): ValueHolder = ServiceLocator.userId().value
    override fun getSessionInfo(): SdkVersionInfo = ServiceLocator.sessionInfo().value
    override fun getAdvertisingIdSource(): AdvertisingIdSource = ServiceLocator.advertisingIdSource().value
    override fun getMediation(): EmptyState = ServiceLocator.emptyState().value
    override fun getTimer(): PlayingTimeTracker = ServiceLocator.playTimeTracker().value
    override fun getEmptyHolder(): EmptyHolder = emptyHolder.value
    override fun getExternalBrowser(): ExternalBrowser = ServiceLocator.externalBrowser().value
    override fun getLiveUpdatesTimer(): LiveUpdatesTimer = liveUpdatesTimer.value
    override fun getRemoteConfig(): RemoteConfigMarker = AppServiceLocator.remoteConfig.value
    override fun getScope(): CoroutineScope = ServiceLocator.coroutineScope().value
}
