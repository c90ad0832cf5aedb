package pellevan.saykit.core

/**
 * Builds the core services over the locator's services (CoreServiceLambda).
 */
internal object CoreServicesFactory {
    /**
     * Each call wraps the given dependencies in a new CoreServices.
     */
    fun create(delegate: AppDependencies): CoreServices = CoreServices(delegate)
}
