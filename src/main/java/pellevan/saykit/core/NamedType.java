/*
 * Describes a navigation target by a display name and an integer type.
 */
package pellevan.saykit.core;

public interface NamedType {
    String getName();

    int getType();
}
