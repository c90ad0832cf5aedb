/*
 * Memberless interface; ExitEventReporter casts values of this type to ContextTracker to read a
 * tag.
 */
package pellevan.saykit.core;

public interface EmptyMarker {
}
