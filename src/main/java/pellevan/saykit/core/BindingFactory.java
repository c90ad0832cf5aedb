/*
 * Builds a ScopedComponents instance from the given dependencies.
 */
package pellevan.saykit.core;

public abstract class BindingFactory {
    public static final ScopedComponents create(ScopedComponentsDeps deps) {
        return new ScopedComponents(deps);
    }
}
