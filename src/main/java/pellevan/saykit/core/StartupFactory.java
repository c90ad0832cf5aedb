package pellevan.saykit.core;

/**
 * Builds the startup task that ServiceLocator.initialize runs on the calling thread, before the
 * storage migration: it applies the stored debug flag to the logger.
 */
public abstract class StartupFactory {
    /**
     * A method reference, so the flag is read only when the runnable runs, not when it is created.
     */
    public static Runnable create() {
        return DebugFlag::load;
    }
}
