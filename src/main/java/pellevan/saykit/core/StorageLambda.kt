package pellevan.saykit.core

internal class StorageLambda() : Function0<Storage> {
  /**
   * Hands out the storage, which loads its file on first use.
   */
  override operator fun invoke(): Storage {
    return Storage
  }
}
