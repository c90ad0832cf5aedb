package pellevan.saykit.core;

/**
 * Holder type with no state.
 */
public final class SessionInfo2 {
    SessionInfo2() { super(); }
}
