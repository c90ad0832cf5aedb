/*
 * Creates a new DispatcherProvider. Its values are built lazily.
 */
package pellevan.saykit.core;

public abstract class DispatcherFactory {
    public static final DispatcherProvider create() {
        return new DispatcherProvider();
    }
}
