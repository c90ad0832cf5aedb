package pellevan.saykit.core;

/**
 * Creates SessionStorageImpl from the service locator.
 */
public abstract class SessionStorageFactory {
    public static final SessionStorageImpl create(ServiceLocator2 serviceLocator2) {
        return new SessionStorageImpl(serviceLocator2);
    }
}
