package pellevan.saykit.core

/**
 * Each call builds a StorageFactory product from the shared application; nothing is kept here.
 */
internal object StorageServiceLazy : () -> Any? {
    override fun invoke(): Any? = StorageFactory.create(
        application = ServiceLocator.application,
    )
}
