/*
 * Creates a new stateless EmptyHolder each time it is called.
 */
package pellevan.saykit.core;

public abstract class EmptyHolderFactory {
    public static final EmptyHolder create() {
        return new EmptyHolder();
    }
}
