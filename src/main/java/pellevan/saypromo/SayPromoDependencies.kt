/*
 * Wires the module's services together: services the host supplies are passed straight through
 * from SayPromo.Dependencies, and each module service is a lazy value built on first access by a
 * factory lambda or a constructor. Many of these factories receive this container, so services
 * find one another through it. Kotlin's default lazy is synchronized, so each value is built at
 * most once even when several threads read it. Some getters share one instance: getPageLoader and
 * getNetwork return the same PageLoader, and coroutineContexts returns the same
 * DispatcherComponent as getDispatcher.
 */
package pellevan.saypromo

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import pellevan.saypromo.core.AppContext
import pellevan.saypromo.core.AppDependencies
import pellevan.saypromo.core.AppServices
import pellevan.saypromo.core.BitmapLoader
import pellevan.saypromo.core.CacheDirectories
import pellevan.saypromo.core.CachedFileLoader
import pellevan.saypromo.core.ContextHolder
import pellevan.saypromo.core.ContextProvider
import pellevan.saypromo.core.DeviceInfo
import pellevan.saypromo.core.DispatcherComponent
import pellevan.saypromo.core.EmptyHolder
import pellevan.saypromo.core.ImageLoaderHost
import pellevan.saypromo.core.FileCache
import pellevan.saypromo.core.ShownAd
import pellevan.saypromo.core.OpenableWebClient
import pellevan.saypromo.core.PageLoader
import pellevan.saypromo.core.Placeholder
import pellevan.saypromo.core.PositionResolver
import pellevan.saypromo.core.CloseDelayResolver
import pellevan.saypromo.core.ScopeProvider
import pellevan.saypromo.core.Session
import pellevan.saypromo.core.SettingsManager
import pellevan.saypromo.core.FileCacheProvider
import pellevan.saypromo.core.StorageManager
import pellevan.saypromo.core.StoreLinkResolver
import pellevan.saypromo.core.SyncFlag
import pellevan.saypromo.core.TokenService
import pellevan.saypromo.core.TokenProvider
import pellevan.saypromo.core.TrackingDependencies
import pellevan.saypromo.core.TrackingSender
import pellevan.saypromo.core.UrlBuilder
import pellevan.saypromo.core.UrlFetcher
import pellevan.saypromo.core.UrlQueue
import pellevan.saypromo.core.VersionStore
import pellevan.saypromo.core.WebClient
import pellevan.saypromo.core.WebDependencies
import pellevan.saypromo.core.WebSession
import pellevan.shared.common.AppInfo
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.platform.CurrentDuration

/**
 * The module's container: the host's shared services plus one lazy value per service of the
 * module, each built by its factory lambda on first use.
 */
class SayPromoDependencies internal constructor(private val dependencies: SayPromo.Dependencies) :
    AppServices,
    AppDependencies,
    ScopeProvider,
    WebDependencies,
    TrackingDependencies,
    FileCacheProvider,
    ContextHolder,
    ContextProvider,
    AppContext,
    ImageLoaderHost {

    /**
     * Returns the context held by the host's dependencies as it is; no other context is derived
     * from it here.
     */
    override fun getContext(): Context = dependencies.context

    /**
     * Host-supplied services are not cached here, so each call reads SayPromo.Dependencies again.
     */
    override fun getAdvertisingIdManager(): AdvertisingIdManager = dependencies.advertisingIdManager
    override fun getAppInfo(): AppInfo = dependencies.appInfo
    override fun getDeviceIdManager(): DeviceIdManager = dependencies.deviceIdManager
    override fun getIdGenerator(): IdGenerator = dependencies.idGenerator
    override fun getTimeDiffer(): TimeDiffer = dependencies.timeDiffer
    override fun getCurrentDuration(): CurrentDuration = dependencies.currentDuration
    override fun getDateTimeFormatter(): DateTimeFormatter = dependencies.dateTimeFormatter

    /**
     * Built on the first getScope call; AdRequest.load launches its loading coroutine in this
     * scope.
     */
    private val scope = lazy(CoroutineScopeLambda())
    override fun getScope(): CoroutineScope = scope.value
    /**
     * getContext on this component gives the io dispatcher, which PageLoader exposes for network
     * work, and main() gives the context AdRequest uses for host callbacks.
     */
    private val dispatcher = lazy(DispatcherFactoryLambda(this))
    override fun getDispatcher(): DispatcherComponent = dispatcher.value
    /**
     * getPageLoader and getNetwork hand out this one PageLoader, whose dispatcher AdRequest.load
     * runs on.
     */
    private val pageLoader = lazy(PageLoaderFactoryLambda(this))
    override fun getPageLoader(): PageLoader = pageLoader.value
    override fun getNetwork(): PageLoader = pageLoader.value
    private val tokenService = lazy { TokenProvider(this) }
    override fun getTokenService(): TokenService = tokenService.value
    /**
     * The factory's result is cast, so a result of another type throws ClassCastException on the
     * first getStorage call, not at construction.
     */
    private val storage = lazy { StorageManagerServiceFactory(this)() as StorageManager }
    override fun getStorage(): StorageManager = storage.value
    private val settings = lazy(SettingsManagerFactoryLambda(this))
    override fun getSettings(): SettingsManager = settings.value
    private val networkClient = lazy(HttpClientLambda(this))
    override fun getNetworkClient(): OkHttpClient = networkClient.value
    /**
     * Reading webClient builds networkClient first if needed, so web requests go through the same
     * OkHttp client that getNetworkClient returns.
     */
    private val webClient = lazy { OpenableWebClient(networkClient.value) }
    override fun getWebClient(): WebClient = webClient.value
    private val urlFetcher = lazy(UrlFetcherFactoryLambda(this))
    override fun getUrlFetcher(): UrlFetcher = urlFetcher.value
    private val urlQueue = lazy(UrlQueueFactoryLambda(this))
    override fun getUrlQueue(): UrlQueue = urlQueue.value
    private val urlBuilder = lazy { UrlBuilder() }
    override fun getUrlBuilder(): UrlBuilder = urlBuilder.value
    private val trackingEnabled = lazy(SyncFlagFactoryLambda())
    override fun getTrackingEnabled(): SyncFlag = trackingEnabled.value
    /**
     * Same cast pattern as storage: a wrong result type fails on the first getFileCache call.
     */
    private val fileCache = lazy { FileCacheServiceFactory(this)() as FileCache }
    override fun getFileCache(): FileCache = fileCache.value
    private val content = lazy(CachedFileLoaderFactoryLambda(this))
    override fun getContent(): CachedFileLoader = content.value
    private val linkResolver = lazy(StoreLinkResolverFactoryLambda())
    override fun getLinkResolver(): StoreLinkResolver = linkResolver.value
    private val deviceInfo = lazy(DeviceInfoFactoryLambda(this))
    override fun getDeviceInfo(): DeviceInfo = deviceInfo.value
    /**
     * cacheDirectories is declared further down but is lazy, and it is only read when this getter
     * runs, after construction has finished.
     */
    override fun getDirectories(): CacheDirectories = cacheDirectories
    private val placeholder = lazy(PlaceholderFactoryLambda())
    override fun getPlaceholder(): Placeholder = placeholder.value
    private val session = lazy(SessionFactoryLambda(this))
    override fun getSession(): Session = session.value
    /**
     * Also cast on first use, like storage and fileCache.
     */
    private val emptyHolder = lazy { EmptyHolderProvider() as EmptyHolder }
    override fun getEmptyHolder(): EmptyHolder = emptyHolder.value

    /**
     * Built on first use over the container's one UrlFetcher instance.
     */
    override val bitmapLoader: BitmapLoader by lazy { BitmapLoader(urlFetcher.value) }
    /**
     * A plain getter rather than a lazy, so it returns the same DispatcherComponent as
     * getDispatcher.
     */
    override val coroutineContexts: DispatcherComponent get() = dispatcher.value

    /**
     * FileCache places its "saypromo" folder under this value's cacheDir.
     */
    val cacheDirectories: CacheDirectories by lazy(CacheDirectoriesFactoryLambda(this))
    val versionStore: VersionStore by lazy(VersionStoreFactoryLambda(this))
    /**
     * AdScreenCallback sends its show, close, click, error and event pixels through this sender.
     */
    val trackingSender: TrackingSender by lazy(TrackingSenderFactoryLambda(this))
    val closeDelayResolver: CloseDelayResolver by lazy(CloseDelayResolverFactoryLambda())
    val positionResolver: PositionResolver by lazy(PositionResolverFactoryLambda())
    /**
     * AdRequest.show fails the show when starting this session returns false, and AdScreenCallback
     * clears it when the ad hides or errors.
     */
    val webSession: WebSession by lazy { WebSessionProvider() as WebSession }
    /**
     * This is what SayPromoFactory.createSayPromo returns, so each container gives out one
     * SayPromo instance.
     */
    val sayPromo: SayPromoImpl by lazy(SayPromoImplFactoryLambda(this))

    // The ad being shown, read by its screens.
    val shownAd: ShownAd?
        get() = webSession.current
}
