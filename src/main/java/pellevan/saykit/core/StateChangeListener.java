package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the power-save mode the adapter reports as the tracker's state.
 */
final class StateChangeListener implements Function1<Boolean, Unit> {
    private final StateTracker tracker;

    StateChangeListener(StateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Unit invoke(Boolean powerSave) {
        // Unboxes powerSave, so it must not be null. true maps to power_save and false to normal.
        tracker.setState(powerSave ? "power_save" : "normal");
        return Unit.INSTANCE;
    }
}
