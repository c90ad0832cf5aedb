/*
 * Forwards each call, through one shared instance, to whatever CatalogueWebState.onClose holds at
 * call time.
 */
package pellevan.shared.catalogue

internal class CloseCallbackInvoker private constructor(): () -> Unit {
    override fun invoke() {
        CatalogueWebState.onClose()
    }

    companion object {
        @JvmField
        val instance: CloseCallbackInvoker = CloseCallbackInvoker()
    }
}
