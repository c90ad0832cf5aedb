/*
 * Declares no members, so implementing it adds only a type tag.
 */
package pellevan.saykit.core;

public interface Marker {

}
