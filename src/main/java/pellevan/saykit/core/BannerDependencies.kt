package pellevan.saykit.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * What AdSource takes from ServiceLocator: the logger, the web and native banner loaders, the
 * dispatchers and the application.
 */
internal object BannerDependencies : AppDeps, CoroutineOwner {
    private val webLoader by lazy { AdListener(prefs2) }
    private val nativeLoader by lazy { AdBannerNativeLoader(prefs2) }

    override fun getPrefs2(): Logger = ServiceLocator.logger().value

    override fun getAppInfo2(): AdListener = webLoader

    override fun getAnalytics(): DispatcherProvider = ServiceLocator.dispatcherProvider().value

    override fun getTracker(): CoroutineOwner = this

    override fun getReporter(): EventReporter = ServiceLocator.eventReporter().value

    override fun getContext(): Context = ServiceLocator.application().value

    override fun getLogSource(): AdBannerNativeLoader = nativeLoader

    override fun getScope(): CoroutineScope = ServiceLocator.coroutineScope().value

    override fun getDispatcherProvider(): DispatcherProvider = analytics
}
