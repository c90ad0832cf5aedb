/*
 * Builds a FallbackTracker around the given browser provider.
 */
package pellevan.saykit.core;

public abstract class FallbackTrackerFactory {
    public static final FallbackTracker create(BrowserProvider context) {
        return new FallbackTracker(context);
    }
}
