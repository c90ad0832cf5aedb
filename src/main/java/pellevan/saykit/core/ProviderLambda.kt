package pellevan.saykit.core

/**
 * Factory function that builds a scheduled runner over the analytics services (its AppContext).
 */
internal object ProviderLambda : () -> ScheduledRunner {
    override fun invoke(): ScheduledRunner {
        return ScheduledRunnerFactory.create(AnalyticsServices)
    }
}
