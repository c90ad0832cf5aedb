package pellevan.shared.catalogue

/**
 * Ignores page messages while no catalogue activity is showing.
 */
internal class DefaultMessageHandler private constructor() : (String) -> Unit {
    override fun invoke(message: String) {
    }

    /**
     * It holds no state, so one instance serves every use.
     */
    companion object {
        @JvmField
        val instance: DefaultMessageHandler = DefaultMessageHandler()
    }
}
