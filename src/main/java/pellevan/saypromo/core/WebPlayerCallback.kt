package pellevan.saypromo.core

import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.platform.CatalogueManager

internal class WebPlayerCallback(
    private val promo: NetworkDependencies,
    private val activity: StoreActivity
) : WebCallbacks {

    override fun onClick(x: Float, y: Float) {
        // A null bus means no target is configured, so a tap sends no messages and opens nothing.
        when (val webEventBus = promo.webEventBus) {
            null -> return
            is Token -> {
                activity.adScreenApi.onMessage(
                    "external_page_tap",
                    null
                )
                activity.adScreenApi.onSizeChanged(
                    x,
                    y,
                    "external_page"
                )
                StoreActivity.openInExternalApp(
                    activity,
                    webEventBus.value
                )
            }
            is Identifier -> {
                activity.adScreenApi.onMessage(
                    "external_page_tap",
                    null
                )
                activity.adScreenApi.onSizeChanged(
                    x,
                    y,
                    "external_page"
                )
                CatalogueManager.show(activity, "saypromo", webEventBus.value)
            }
            is NamedValue -> {
                activity.adScreenApi.onMessage(
                    "external_page_tap",
                    null
                )
                activity.adScreenApi.onSizeChanged(
                    x,
                    y,
                    "external_page"
                )
                // Fall back to the second link when the first cannot be opened
                val scheme = webEventBus.value
                // The name link is tried only when the value link fails to start an activity, so
                // at most one app opens.
                if (!StoreActivity.openInExternalApp(activity, scheme)) {
                    StoreActivity.openInExternalApp(activity, webEventBus.name)
                }
            }
        }
    }

    override fun onError(web: SayPromoThrowable.Web) {
    }

    /**
     * A retry closes the page: the close message goes out before finish so it is sent while the
     * activity is still alive.
     */
    override fun onRetry() {
        activity.adScreenApi.onMessage(
            "external_page_close",
            null
        )
        activity.finish()
    }

    override fun onEvent(type: String, body: String?) =
        activity.adScreenApi.onMessage(type, body)

    override fun onUrl(url: String) {
        StoreActivity.openInExternalApp(activity, url)
    }
}
