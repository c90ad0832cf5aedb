package pellevan.saykit.core

/**
 * Each call builds an AnalyticsServiceFactory product from the analytics services; nothing is kept
 * here.
 */
internal object AnalyticsServiceLazy : () -> Any? {
    override fun invoke(): Any? = AnalyticsServiceFactory.create(
        AnalyticsServices,
    )
}
