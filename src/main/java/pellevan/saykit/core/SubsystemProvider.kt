package pellevan.saykit.core

/**
 * Builds a new subsystem from appServices on every call.
 */
internal object SubsystemProvider : () -> Any {
    override fun invoke(): Any {
        return SubsystemFactory.createSubsystem(ServiceLocator.appServices)
    }
}
