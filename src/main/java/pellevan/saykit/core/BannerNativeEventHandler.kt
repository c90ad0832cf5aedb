/*
 * Logs native banner loader events through the loader's own logger: clicks and loads at debug,
 * load failures at warn, and any other event not at all.
 */
package pellevan.saykit.core

class BannerNativeEventHandler(private val loader: AdBannerNativeLoader) {
    suspend fun handle(event: LoaderEvent) {
        when (event) {
            is ClickedEvent -> loader.logger.logDebug("[AdBannerNativeLoader][event] Clicked")
            is LoadFailedEvent -> loader.logger.logWarn("[AdBannerNativeLoader][event] LoadFailed")
            is LoadedEvent -> loader.logger.logDebug("[AdBannerNativeLoader][event] Loaded")
            else -> {}
        }
    }
}
