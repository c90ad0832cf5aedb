package pellevan.saykit.core;

/**
 * Dependencies for session handling.
 */
public interface SessionDeps {
    AdCache getNetwork2();
    Logger getAdLogger();
}
