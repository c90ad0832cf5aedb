package pellevan.saykit.core;

/**
 * Creates a SessionManager2 from the session dependencies.
 */
public abstract class SessionManagerFactory {
    public static final SessionManager2 create(SessionDependencies sessionDependencies) {
        return new SessionManager2(sessionDependencies);
    }
}
