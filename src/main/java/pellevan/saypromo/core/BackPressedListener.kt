package pellevan.saypromo.core

/**
 * Back on the store page closes it, as the page's own close does.
 */
internal class BackPressedListener(private val activity: StoreActivity) : () -> Unit {
    override fun invoke() {
        // The close event goes out first, then the store page finishes.
        activity.adScreenApi.onEvent(
            "external_page_close",
            null
        )
        activity.finish()
    }
}
