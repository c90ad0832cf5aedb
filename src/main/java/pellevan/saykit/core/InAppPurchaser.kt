package pellevan.saykit.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevan.saykit.SayKitInAppProductCallback

/**
 * In-app purchases without a billing library: the game reports each purchase it made, and a
 * product lookup has no store to ask, so it answers the empty product. The game's callbacks run
 * on the main thread.
 */
object InAppPurchaser {
    @JvmStatic fun getProduct(productId: String, callback: SayKitInAppProductCallback) {
        ServiceLocator.scope.value.launch { InAppPurchaseCoroutine(productId, callback)() }
    }

    suspend fun loadProduct(productId: String, callback: SayKitInAppProductCallback) {
        ServiceLocator.logger().value.logDebug("[InAppPurchaser][loadProduct] $productId: no store")
        withContext(Dispatchers.Main) { EmptyProductCallbackLambda(callback)() }
    }

    /**
     * Tracks a purchase the game reports as JSON (PurchaseInfo) and answers the callback with the
     * AdjustPurchaseResult as JSON; a payload that does not parse answers an empty string.
     */
    @JvmStatic fun trackPurchase(purchaseJson: String, callback: SayKitInAppProductCallback?) {
        ServiceLocator.scope.value.launch {
            val purchase = try {
                ServiceLocator.getGson().value.fromJson(purchaseJson, PurchaseInfo::class.java)
            } catch (e: Exception) {
                ServiceLocator.logger().value.logErrorWithThrowable("[InAppPurchaser][trackPurchase]", e)
                null
            }
            if (purchase == null) {
                withContext(Dispatchers.Main) { BlankProductCallbackLambda(callback)() }
                return@launch
            }
            ServiceLocator.purchaseEvents().value.track(purchase)
            val result = AdjustPurchaseResult()
            result.adjust_iap_token = purchase.adjustToken
            result.success = true
            withContext(Dispatchers.Main) {
                ProductCallbackLambda(ServiceLocator.getGson().value.toJson(result), callback)()
            }
            ServiceLocator.repository().value.liveUpdates.liveUpdateStep(IapEvent())
        }
    }
}
