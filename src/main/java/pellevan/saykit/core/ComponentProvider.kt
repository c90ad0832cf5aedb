package pellevan.saykit.core

/**
 * Creates a new component on each call from the current appServices.
 */
internal object ComponentProvider : () -> Any {
    override fun invoke(): Any {
        val config = ServiceLocator.appServices
        return ComponentFactory.create(config)
    }
}
