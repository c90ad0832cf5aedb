package pellevan.saykit.core;

/**
 * Dependencies for sending events.
 */
public interface EventQueueDeps {
    EventQueue getEventQueue();
    Logger getPrefs2();
    SessionInfo2 getSession();
}
