package pellevan.saykit.core;

/**
 * Tells whether the app is in the background (no activity started).
 */
public interface ForegroundState {
    /**
     * True while no activity is between onStart and onStop.
     */
    boolean isInBackground();
}
