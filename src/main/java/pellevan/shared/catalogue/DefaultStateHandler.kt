package pellevan.shared.catalogue

/**
 * Ignores state changes while no catalogue activity is showing; the state is still kept in
 * CatalogueWebState.
 */
internal class DefaultStateHandler private constructor() : (WebViewHandle) -> Unit {
    override fun invoke(state: WebViewHandle) {
    }

    /**
     * It holds no state, so one instance serves every use.
     */
    companion object {
        @JvmField
        val instance: DefaultStateHandler = DefaultStateHandler()
    }
}
