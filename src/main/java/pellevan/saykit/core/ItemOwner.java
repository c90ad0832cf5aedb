package pellevan.saykit.core;

/**
 * Owner providing item access.
 */
public interface ItemOwner {
    /**
     * Item list with logging and event reporting.
     */
    ItemList getItems();

    Logger getLogger();

    EventReporter getReporter();
}
