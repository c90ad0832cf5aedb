package pellevan.saykit.core

class ReporterLambda() : Function0<SayKitDirectory> {
  /**
   * Builds the SayKit directory from the locator's application on each invocation.
   */
  override operator fun invoke(): SayKitDirectory {
    val services = ContextHolder { ServiceLocator.application }

    return SayKitDirectoryFactory.create(
        services
    )
  }
}
