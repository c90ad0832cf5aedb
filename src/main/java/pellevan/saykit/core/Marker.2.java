package pellevan.saykit.core;

/**
 * Marker interface with no members; implementers carry no contract here.
 */
public interface Marker {
}
