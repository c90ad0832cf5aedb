/*
 * Builds a new StandaloneService each time, with no arguments.
 */
package pellevan.saykit.core;

public abstract class StandaloneServiceFactory {
    public static final StandaloneService create() {
        return new StandaloneService();
    }
}
