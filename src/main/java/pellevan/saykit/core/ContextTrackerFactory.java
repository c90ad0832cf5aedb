/*
 * Static factory creating a new ContextTracker around the given context provider.
 */
package pellevan.saykit.core;

public abstract class ContextTrackerFactory {
    public static final ContextTracker create(ContextProvider contextProvider) {
        return new ContextTracker(contextProvider);
    }
}
