/*
 * Event with the fixed name "iap" and no other data.
 */
package pellevan.saykit.core;

public final class IapEvent extends AdEvent {
    public IapEvent() {
        super("iap", 0);
    }
}
