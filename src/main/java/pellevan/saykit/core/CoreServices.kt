package pellevan.saykit.core

/**
 * The core services over the locator's services (CoreServicesFactory); they have no caller yet.
 */
internal class CoreServices(private val delegate: AppDependencies)
