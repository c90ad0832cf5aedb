package pellevan.saykit.core

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Sends the events of a purchase the game reports: iap_android (price in cents, currency,
 * transaction id), Facebook's purchase event and Adjust's revenue under the purchase's token.
 */
class PurchaseEventFactory private constructor(private val deps: AppComponent) {
    fun track(purchase: PurchaseInfo) {
        deps.logger.logDebug("[InAppPurchaser][track] price=${purchase.price}, currency=${purchase.currency}")
        // The price is sent in rounded cents, so 1.99 becomes 199.
        deps.reporter.send(
            "iap_android", true, false, null, null, Math.round(purchase.price * 100), 0, 0, 0,
            purchase.currency, purchase.transactionId, null
        )
        FacebookTracker.trackPurchase(purchase.price, purchase.currency)
        // An empty Adjust token skips only the Adjust event. The iap_android and Facebook events
        // are still sent.
        if (purchase.adjustToken.isNotEmpty()) {
            val event = AdjustEvent(purchase.adjustToken)
            // Adjust gets the price in currency units, not cents.
            event.setRevenue(purchase.price.toDouble(), purchase.currency)
            event.setOrderId(purchase.transactionId)
            Adjust.trackEvent(event)
        }
    }

    companion object {
        @JvmStatic fun create(deps: AppComponent) = PurchaseEventFactory(deps)
    }
}
