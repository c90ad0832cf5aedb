package pellevan.saykit.core;

/**
 * Inspects installer information and reports whether the app was installed from Play Store.
 */
public final class InstallerTracker implements InstallerOwner {
    private final InstallerOwner delegate;

    public final void reportPlayStore() {
        InstallerInfoMarker installerInfo = delegate.getInstallerInfo();
        // Assumes the owner's InstallerInfoMarker is an InstallerInfo; any other type throws
        // ClassCastException.
        String installer = ((InstallerInfo) installerInfo).installerPackageName();
        // Unknown installer sends 0 with no text; a known one sends 1 with the installer package
        // name.
        if (installer == null) {
            EventDefaults.sendEvent(delegate.getReporter(), "play_store", false, false, null, null, 0, 0, 0, null, null, 3550);
        } else {
            EventDefaults.sendEvent(delegate.getReporter(), "play_store", false, false, null, null, 1, 0, 0, installer, null, 3550);
        }
    }

    @Override
    public EventReporter getReporter() {
        return delegate.getReporter();
    }

    @Override
    public InstallerInfoMarker getInstallerInfo() {
        return delegate.getInstallerInfo();
    }

    InstallerTracker(InstallerOwner delegate) {
        super();
        this.delegate = delegate;
    }
}
