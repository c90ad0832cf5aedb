package pellevan.saykit.core

/**
 * Creates a new module on each call from the current appServices.
 */
internal object ModuleProvider : () -> Any {
    override fun invoke(): Any {
        return ModuleFactory.create(ServiceLocator.appServices)
    }
}
