package pellevan.saykit.core;

/**
 * Owner providing the logger, event reporter and SayKit times.
 */
public interface FileOwner {
    /**
     * SayKit times, logging and event reporting.
     */
    SayKitTimes getTimes();

    Logger getLogger();

    EventReporter getReporter();
}
