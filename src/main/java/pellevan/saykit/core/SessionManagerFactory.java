package pellevan.saykit.core;

/**
 * Creates a SessionManagerImpl from the session dependencies.
 */
public abstract class SessionManagerFactory {
    public static final SessionManagerImpl create(SessionDependencies sessionDependencies) {
        return new SessionManagerImpl(sessionDependencies);
    }
}
