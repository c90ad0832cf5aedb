package pellevan.shared.catalogue

/**
 * Back does nothing on the catalogue screen; it is left with its close button.
 */
internal class BackPressedAction private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        /**
         * It holds no state, so one instance serves every screen.
         */
        @JvmField
        val instance: BackPressedAction = BackPressedAction()
    }
}
