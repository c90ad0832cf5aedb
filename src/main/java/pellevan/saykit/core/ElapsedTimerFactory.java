/*
 * Creates an ElapsedTimer whose start point is the moment of this call.
 */
package pellevan.saykit.core;

public abstract class ElapsedTimerFactory {
    public static final ElapsedTimer create(TimeSource timeSource) {
        return new ElapsedTimer(timeSource);
    }
}
