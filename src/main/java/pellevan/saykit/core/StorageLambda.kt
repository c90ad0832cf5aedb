package pellevan.saykit.core

internal class StorageLambda() : Function0<Storage> {
  /**
   * Builds the storage from the locator's services on each invocation.
   */
  override operator fun invoke(): Storage {
    val services = ServiceLocator.services

    return StorageProvider.create(
        delegate = services
    )
  }
}
