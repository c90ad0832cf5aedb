package pellevan.saykit.core

/**
 * Creates a new component on each call from the live-update services.
 */
internal object ComponentProvider : () -> Any {
    override fun invoke(): Any {
        val config = ExtraServices
        return ComponentFactory.create(config)
    }
}
