/*
 * Creates an InstallerTracker backed by the owner's reporter and installer info.
 */
package pellevan.saykit.core;

public abstract class InstallerTrackerFactory {
    public static final InstallerTracker create(InstallerOwner owner) {
        return new InstallerTracker(owner);
    }
}
