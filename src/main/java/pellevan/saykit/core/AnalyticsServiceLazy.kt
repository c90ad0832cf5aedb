package pellevan.saykit.core

/**
 * Each call builds an AnalyticsFactory product from the shared application; nothing is kept here.
 */
internal object AnalyticsServiceLazy : () -> Any? {
    override fun invoke(): Any? = AnalyticsFactory.create(
        application = ServiceLocator.application,
    )
}
