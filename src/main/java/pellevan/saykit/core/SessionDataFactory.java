/*
 * Builds a SessionData from the given coroutine services.
 */
package pellevan.saykit.core;

public abstract class SessionDataFactory {
    public static final SessionData create(CoroutineServices coroutineServices) {
        return new SessionData(coroutineServices);
    }
}
