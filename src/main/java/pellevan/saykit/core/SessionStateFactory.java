/*
 * Builds a new SessionState2 from an application context holder.
 */
package pellevan.saykit.core;

public abstract class SessionStateFactory {
    public static final SessionState2 create(ApplicationContextHolder context) {
        return new SessionState2(context);
    }
}
