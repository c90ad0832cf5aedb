package pellevan.saypromo.core

import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.platform.CatalogueManager

internal class WebPlayerCallback(
    private val promo: ShownAd,
    private val activity: StoreActivity
) : WebCallbacks {

    override fun onClick(x: Float, y: Float) {
        // A null target means none is configured, so a tap sends no messages and opens nothing.
        when (val target = promo.storeTarget) {
            null -> return
            is Token -> {
                activity.adScreenApi.onEvent(
                    "external_page_tap",
                    null
                )
                activity.adScreenApi.onClick(
                    x,
                    y,
                    "external_page"
                )
                StoreActivity.openInExternalApp(
                    activity,
                    target.value
                )
            }
            is Identifier -> {
                activity.adScreenApi.onEvent(
                    "external_page_tap",
                    null
                )
                activity.adScreenApi.onClick(
                    x,
                    y,
                    "external_page"
                )
                CatalogueManager.show(activity, "saypromo", target.value)
            }
            is NamedValue -> {
                activity.adScreenApi.onEvent(
                    "external_page_tap",
                    null
                )
                activity.adScreenApi.onClick(
                    x,
                    y,
                    "external_page"
                )
                // Fall back to the second link when the first cannot be opened
                // The name link is tried only when the value link fails to start an activity, so
                // at most one app opens.
                if (!StoreActivity.openInExternalApp(activity, target.value)) {
                    StoreActivity.openInExternalApp(activity, target.name)
                }
            }
        }
    }

    override fun onError(web: SayPromoThrowable.Web) {
    }

    /**
     * A close from the page: the close message goes out before finish so it is sent while the
     * activity is still alive.
     */
    override fun onClose() {
        activity.adScreenApi.onEvent(
            "external_page_close",
            null
        )
        activity.finish()
    }

    override fun onEvent(type: String, body: String?) =
        activity.adScreenApi.onEvent(type, body)

    override fun onUrl(url: String) {
        StoreActivity.openInExternalApp(activity, url)
    }
}
