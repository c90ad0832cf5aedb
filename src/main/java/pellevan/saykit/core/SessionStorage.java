package pellevan.saykit.core;

/**
 * Marker type; SessionManagerImpl casts it to SessionPreferences.
 */
public interface SessionStorage {
}
