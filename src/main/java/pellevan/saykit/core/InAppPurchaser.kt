package pellevan.saykit.core

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevan.saykit.SayKitInAppProductCallback

/**
 * In-app purchases: a product lookup asks Google Play Billing for the product's details, and the
 * game reports each purchase it made. The game's callbacks run on the main thread.
 */
object InAppPurchaser {
    @JvmStatic fun getProduct(productId: String, callback: SayKitInAppProductCallback) {
        // Returns at once; the lookup and the game's callback run later in the SDK scope.
        ServiceLocator.scope.value.launch { InAppPurchaseCoroutine(productId, callback)() }
    }

    /** Answers the product's details as the store's JSON; "" for a blank or unknown id or when the store can't be reached. */
    suspend fun loadProduct(productId: String, callback: SayKitInAppProductCallback) {
        // A blank id skips the store entirely and answers the empty-product callback.
        val product = if (productId.isBlank()) "" else queryProduct(productId)
        ServiceLocator.logger().value.logDebug("[InAppPurchaser][loadProduct] $productId: $product")
        // Switches to the main thread so the game's callback runs on the UI thread.
        withContext(Dispatchers.Main) {
            if (product.isEmpty()) EmptyProductCallbackLambda(callback)() else ProductCallbackLambda(product, callback)()
        }
    }

    /**
     * Each lookup opens a new billing client and suspends until the store answers.
     */
    private suspend fun queryProduct(productId: String): String = suspendCoroutine { continuation ->
        val client = BillingClient.newBuilder(ServiceLocator.application().value).build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup failure answers "", which loadProduct treats as an unknown product.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return continuation.resume("")
                val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(BillingClient.SkuType.INAPP).build()
                // The response code is not read here: a null or empty details list gives "".
                client.querySkuDetailsAsync(params) { _, details ->
                    client.endConnection()
                    // Only the first entry is used, since the query asked for one id.
                    continuation.resume(details?.firstOrNull()?.originalJson ?: "")
                }
            }
        })
    }

    /**
     * Tracks a purchase the game reports as JSON (PurchaseInfo) and answers the callback with the
     * AdjustPurchaseResult as JSON; a payload that does not parse answers an empty string.
     */
    @JvmStatic fun trackPurchase(purchaseJson: String, callback: SayKitInAppProductCallback?) {
        ServiceLocator.scope.value.launch {
            val purchase = try {
                // Gson can also return null, e.g. for an empty string; both that and an exception
                // take the blank branch.
                ServiceLocator.getGson().value.fromJson(purchaseJson, PurchaseInfo::class.java)
            } catch (e: Exception) {
                ServiceLocator.logger().value.logErrorWithThrowable("[InAppPurchaser][trackPurchase]", e)
                null
            }
            if (purchase == null) {
                withContext(Dispatchers.Main) { BlankProductCallbackLambda(callback)() }
                return@launch
            }
            // Tracked before the callback is answered, so the purchase is recorded even if the
            // callback throws.
            ServiceLocator.purchaseEvents().value.track(purchase)
            val result = AdjustPurchaseResult()
            result.adjust_iap_token = purchase.adjustToken
            // success is set to true whenever tracking returned without throwing.
            result.success = true
            withContext(Dispatchers.Main) {
                ProductCallbackLambda(ServiceLocator.getGson().value.toJson(result), callback)()
            }
            // Runs after the game's callback, back on the scope's dispatcher rather than the main
            // thread.
            ServiceLocator.repository().value.liveUpdates.liveUpdateStep(IapEvent())
        }
    }
}
