package pellevan.saykit.core;

/**
 * Supplies the EventReporter.
 */
public interface HasDetailsGetter {
    EventReporter getReporter();
}
