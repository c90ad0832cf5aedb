/*
 * Static factory that builds a new Repository from the given CoreDeps on each call.
 */
package pellevan.saykit.core;

public abstract class ComponentFactory {
    /**
     * Constructs repository.
     */
    public static final Repository create(CoreDeps coreDeps) {
        return new Repository(coreDeps);
    }
}
