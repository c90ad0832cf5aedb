/*
 * Returns a new, member-less ReachabilityScope on each call.
 */
package pellevan.saykit.core;

public abstract class ScopeFactory {
    public static final ReachabilityScope create() {
        return new ReachabilityScope();
    }
}
