package pellevan.saykit.core;

/**
 * Marker type; SessionManager2 casts it to SessionPreferences.
 */
public interface SessionStorage {
}
