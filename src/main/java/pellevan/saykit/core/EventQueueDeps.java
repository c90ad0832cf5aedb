/*
 * Dependencies for queuing events: the event queue, a logger and SDK session info.
 */
package pellevan.saykit.core;

public interface EventQueueDeps {
    EventQueue getEventQueue();
    Logger getLogger();
    SdkVersionInfo getSession();
}
