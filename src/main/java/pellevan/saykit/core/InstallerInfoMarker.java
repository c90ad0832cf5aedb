package pellevan.saykit.core;

/**
 * The installer information InstallerTracker reads (an InstallerInfo).
 */
public interface InstallerInfoMarker {
}
