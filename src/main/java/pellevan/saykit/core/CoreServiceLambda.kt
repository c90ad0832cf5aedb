/*
 * Supplies core services on each invocation, built by CoreServicesFactory with the locator's app
 * services as delegate.
 */
package pellevan.saykit.core

internal class CoreServiceLambda() : Function0<CoreServices> {
  override operator fun invoke(): CoreServices {
    val services = ServiceLocator.appServices

    return CoreServicesFactory.create(
        delegate = services
    )
  }
}
