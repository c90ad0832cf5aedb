/*
 * Builds an unloaded AdRequest for the given parameters and storage.
 */
package pellevan.saypromo.core;

public abstract class AdFactory {
    public static final AdRequest create(AdRequestParams params, StorageManager storage) {
        return new AdRequest(params, storage);
    }
}
