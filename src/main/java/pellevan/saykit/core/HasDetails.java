/*
 * Supplies the EventReporter that ActivityTracker sends its events through.
 */
package pellevan.saykit.core;

public interface HasDetails {
    EventReporter getDetails();
}
