package pellevan.saykit.core;

public abstract class EventSourceFactory {
    /**
     * Wraps the given components in a new adapter each call.
     */
    public static final EventSourceAdapter create(final CoreComponents coreComponents) {
        return new EventSourceAdapter(coreComponents);
    }
}
