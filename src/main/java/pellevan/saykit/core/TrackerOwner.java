package pellevan.saykit.core;

/**
 * Owner providing fields needed by trackers.
 */
public interface TrackerOwner {
    /**
     * Reporter and extra info needed by trackers.
     */
    EventReporter getReporter();

    ExtraInfo getInfo();
}
