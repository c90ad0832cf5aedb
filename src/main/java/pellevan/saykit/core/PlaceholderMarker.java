/*
 * Empty marker interface, implemented by Placeholder.
 */
package pellevan.saykit.core;

public interface PlaceholderMarker {
}
