package pellevan.saykit.core

import android.content.Context

/**
 * What AdSource takes from ServiceLocator: the logger, the web and native banner loaders, the
 * dispatchers and the application.
 */
internal object BannerDependencies : AppDeps {
    /**
     * Each loader is built once on first use. AppServiceLocator's banner lazies read these, so
     * both hand out the same loader. The other getters read the locator on every call.
     */
    private val webLoader by lazy { AdBannerWebLoader(logger) }
    private val nativeLoader by lazy { AdBannerNativeLoader(logger) }

    override fun getLogger(): Logger = ServiceLocator.logger().value

    override fun getBannerWebLoader(): AdBannerWebLoader = webLoader

    override fun getDispatchers(): DispatcherProvider = ServiceLocator.dispatcherProvider().value

    override fun getTracker(): ScopedDelegate = ServiceLocator.scopedDelegate().value

    override fun getReporter(): EventReporter = ServiceLocator.eventReporter().value

    override fun getContext(): Context = ServiceLocator.application().value

    override fun getBannerNativeLoader(): AdBannerNativeLoader = nativeLoader
}
