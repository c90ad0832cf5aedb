package pellevan.saykit.core

/**
 * Each call creates a fresh SessionDataFactory product from the analytics services; callers decide
 * on caching.
 */
internal object UserServiceLazy : () -> Any? {
    override fun invoke(): Any? = SessionDataFactory.create(
        AnalyticsServices,
    )
}
