package pellevan.saykit.core;

/**
 * Supplies a state machine, settings and a logger.
 */
public interface ServiceOwner {
    AdLoadStateMachine getStorage3();

    Settings getSettings();

    Logger getLogger();
}
