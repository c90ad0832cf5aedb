package pellevan.saykit.core;

/**
 * Keeps a state string that starts as "none" and is updated through listeners on the storage.
 */
public final class StateTracker implements Dependencies {
    private final Dependencies source;
    private String state;

    public final String getState() {
        return this.state;
    }

    /**
     * The storage is assumed to be a PowerSaveModeSource, otherwise this cast throws. Calling this
     * more than once registers duplicate listeners.
     */
    public final void registerListeners() {
        ((PowerSaveModeSource) this.source.getStorage()).addListener(new StateChangeListener(this));
        ((PowerSaveModeSource) this.source.getStorage()).addResetListener(new StateResetListener(this));
    }

    public final void setState(String value) {
        this.state = value;
    }

    StateTracker(Dependencies source) {
        this.source = source;
        this.state = "none";
    }

    @Override
    public final SdkMarker getStorage() {
        return this.source.getStorage();
    }

    @Override
    public final EventReporter getReporter() {
        return this.source.getReporter();
    }
}
