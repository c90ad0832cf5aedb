package pellevan.saykit.core

/**
 * Each call builds a DelegateFactory product from the shared application; nothing is kept here.
 */
internal object NetworkServiceLazy : () -> Any? {
    override fun invoke(): Any? = DelegateFactory.create(
        application = ServiceLocator.application,
    )
}
