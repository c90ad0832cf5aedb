package pellevan.saykit.core;

/**
 * Static factory for EventSender.
 */
public abstract class DelegateFactory {
    public static EventSender create(EventQueueDeps component) {
        return new EventSender(component);
    }
}
