/*
 * Supplier returning PurchaseEventFactory.create(ExtraServices) each time it is invoked.
 */
package pellevan.saykit.core

internal object PurchaseServiceLookup : Function0<Any?> {
    override fun invoke(): Any? {
        return PurchaseEventFactory.create(ExtraServices)
    }
}
