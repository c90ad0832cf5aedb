package pellevan.saykit.core;

/**
 * Ends the app's current activity, as the ANR exit policy asks.
 */
public interface ExitHandler {
    /**
     * Called by the ANR exit policy to end the current activity.
     */
    void killActivity();
}
