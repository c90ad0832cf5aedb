package pellevan.saykit.core

/**
 * Each call builds a StorageFactory product over the locator's services; nothing is kept here.
 */
internal object StorageServiceLazy : () -> StorageMigrator {
    override fun invoke(): StorageMigrator = StorageFactory.create(
        LocatorStorageProvider(),
    )
}
