/*
 * Pairs a Logger with an EventReporter for classes such as ActivityKiller.
 */
package pellevan.saykit.core;

public interface LogComponents {
    Logger getLogger();

    EventReporter getReporter();
}
