package pellevan.saypromo.core

import pellevan.saypromo.SayPromoThrowable

/**
 * Forwards web events, clicks and errors to the view model; close and URL callbacks do nothing.
 */
internal class WebViewListener(
    private val owner: AdScreen
) : WebCallbacks {

    override fun onClose() {
    }

    override fun onEvent(event: String, data: String?) {
        owner.adViewModel.onEvent(event, data)
    }

    override fun onClick(x: Float, y: Float) {
        owner.adViewModel.onClick(x, y)
    }

    override fun onUrl(source: String) {
        // do nothing
    }

    override fun onError(error: SayPromoThrowable.Web) {
        owner.adViewModel.onError(error)
    }
}
