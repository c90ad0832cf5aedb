/*
 * Creates a new StorageMigrator around the given storage provider on each call.
 */
package pellevan.saykit.core;

public abstract class StorageFactory {
    public static final StorageMigrator create(final StorageProvider storageProvider) {
        return new StorageMigrator(storageProvider);
    }
}
