package pellevan.shared.catalogue

/**
 * Ignores a close while no catalogue activity is showing.
 */
internal class DefaultCloseHandler private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        /**
         * It holds no state, so one instance serves every use.
         */
        @JvmField
        val instance: DefaultCloseHandler = DefaultCloseHandler()
    }
}
