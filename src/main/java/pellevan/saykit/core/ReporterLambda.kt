package pellevan.saykit.core

class ReporterLambda() : Function0<Reporter> {
  /**
   * Builds the reporter from the locator's services on each invocation.
   */
  override operator fun invoke(): Reporter {
    val services = ServiceLocator.services

    return SayKitDirectoryFactory.create(
        delegate = services
    )
  }
}
