package pellevan.saykit.core

/**
 * Builds a new ExternalBrowser from the shared dependencies on every call.
 */
internal object SubsystemProvider : () -> ExternalBrowser {
    override fun invoke(): ExternalBrowser {
        return SubsystemFactory.createSubsystem(AppServiceLocator.getDependencies())
    }
}
