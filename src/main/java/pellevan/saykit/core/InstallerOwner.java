/*
 * A contract for objects that supply an event reporter and installer information.
 */
package pellevan.saykit.core;

public interface InstallerOwner {
    EventReporter getReporter();

    InstallerInfoMarker getInstallerInfo();
}
