/*
 * Creates a new stateless EmptyState each time it is called.
 */
package pellevan.saykit.core;

public abstract class EmptyStateFactory {
    public static final EmptyState create() {
        return new EmptyState();
    }
}
