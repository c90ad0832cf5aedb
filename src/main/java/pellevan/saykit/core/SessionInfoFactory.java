package pellevan.saykit.core;

// Factory for SessionInfo2.
public abstract class SessionInfoFactory {
    /**
     * Each call returns a new instance.
     */
    public static final SessionInfo2 create() {
        return new SessionInfo2();
    }
}
