/*
 * Suspendable action that asks InAppPurchaser to load the given product id, passing the caller's
 * callback through unchanged.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitInAppProductCallback

internal class InAppPurchaseCoroutine(
    val productId: String,
    val callback: SayKitInAppProductCallback,
) {
    suspend operator fun invoke() {
        InAppPurchaser.loadProduct(productId, callback)
    }
}
