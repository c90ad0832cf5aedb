package pellevan.saykit.core;

/**
 * A session manager: each call to refreshSessionId keeps the current session or opens a new one.
 */
public abstract class SessionManager {
    public abstract String refreshSessionId();

    /**
     * A value collected from a flow counts as a call, so the session is refreshed.
     */
    static void onCollected(SessionManager sessionManager) {
        // The returned id is discarded, because only the refresh matters here.
        sessionManager.refreshSessionId();
    }
}
