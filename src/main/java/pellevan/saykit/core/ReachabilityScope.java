/*
 * Empty class with a package-private constructor; ScopeFactory creates the instances.
 */
package pellevan.saykit.core;

public final class ReachabilityScope {
    ReachabilityScope() {
    }
}
