package pellevan.saykit.core

/**
 * Builds the DeviceInfoFactory product from the shared application each time it is invoked;
 * nothing is cached here.
 */
internal object CoreServiceLazy : () -> Any? {
    override fun invoke(): Any? = DeviceInfoFactory.create(
        application = ServiceLocator.application,
    )
}
