/*
 * Passes each message to the handler currently stored in CatalogueWebState.onMessage, through one
 * shared instance, so reassignment takes effect immediately.
 */
package pellevan.shared.catalogue

internal class MessageCallbackInvoker private constructor() : (String) -> Unit {
    override fun invoke(message: String) {
        CatalogueWebState.onMessage(message)
    }

    companion object {
        @JvmField
        val instance: MessageCallbackInvoker = MessageCallbackInvoker()
    }
}
