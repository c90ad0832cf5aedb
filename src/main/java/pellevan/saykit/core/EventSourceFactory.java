/*
 * Builds a fresh PowerSaveModeSource from the given CoreComponents on each call.
 */
package pellevan.saykit.core;

public abstract class EventSourceFactory {
    public static final PowerSaveModeSource create(final CoreComponents coreComponents) {
        return new PowerSaveModeSource(coreComponents);
    }
}
