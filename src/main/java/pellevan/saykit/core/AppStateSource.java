/*
 * Groups the marker, event reporter and session storage that ExitEventReporter reads.
 */
package pellevan.saykit.core;

public interface AppStateSource {

    EmptyMarker getMarker();

    EventReporter getReporter();

    SessionStorage getAppState();
}
