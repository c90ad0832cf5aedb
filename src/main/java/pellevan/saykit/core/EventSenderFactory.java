/*
 * Static factory that builds an EventSender from the given queue dependencies.
 */
package pellevan.saykit.core;

public abstract class EventSenderFactory {
    public static EventSender create(EventQueueDeps component) {
        return new EventSender(component);
    }
}
