package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the tracker's state back to "none" when the power-save mode cannot be followed.
 */
final class StateResetListener implements Function0<Unit> {
    private final StateTracker tracker;

    StateResetListener(StateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Unit invoke() {
        // Overwrites any power_save or normal value the tracker held.
        tracker.setState("none");
        return Unit.INSTANCE;
    }
}
