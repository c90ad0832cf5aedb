package pellevan.saykit.core

/**
 * Builds a new ExternalBrowser from the analytics services on every call.
 */
internal object SubsystemProvider : () -> ExternalBrowser {
    override fun invoke(): ExternalBrowser {
        return SubsystemFactory.createSubsystem(AnalyticsServices)
    }
}
