/*
 * Event with the fixed name "imp" and no other data.
 */
package pellevan.saykit.core;

public final class ImpressionEvent extends AdEvent {
    public ImpressionEvent() {
        super("imp", 0);
    }
}
