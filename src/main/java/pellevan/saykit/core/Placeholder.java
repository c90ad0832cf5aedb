package pellevan.saykit.core;

/**
 * Has no members; it only implements the marker.
 */
public final class Placeholder implements Marker22, Marker2, Marker4 {
}
