package pellevan.saykit.core;

/**
 * Stateless placeholder handed out through AppContext2.
 */
public final class EmptyState {
    EmptyState() {}
}
