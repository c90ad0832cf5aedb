/*
 * Wraps the given ExtendedComponents in a new UncaughtHandlerDelegate on each call.
 */
package pellevan.saykit.core;

public abstract class UncaughtHandlerDelegateFactory {
    public static final UncaughtHandlerDelegate create(final ExtendedComponents extendedComponents) {
        return new UncaughtHandlerDelegate(extendedComponents);
    }
}
