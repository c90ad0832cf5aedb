/*
 * Event with the fixed name "timer" and no other data.
 */
package pellevan.saykit.core;

public final class TimerEvent extends AdEvent {
    public TimerEvent() {
        super("timer", 0);
    }
}
