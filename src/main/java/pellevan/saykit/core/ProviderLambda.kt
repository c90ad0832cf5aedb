package pellevan.saykit.core

/**
 * Factory function that builds a scheduled runner from the locator context.
 */
internal object ProviderLambda : () -> Any {
    override fun invoke(): Any {
        return ScheduledRunnerFactory.create(ServiceLocator.context())
    }
}
