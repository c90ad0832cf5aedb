/*
 * Builds a SessionStorageImpl from the given dependencies.
 */
package pellevan.saykit.core;

public abstract class SessionStorageFactory {
    public static final SessionStorageImpl create(SessionStorageDeps deps) {
        return new SessionStorageImpl(deps);
    }
}
