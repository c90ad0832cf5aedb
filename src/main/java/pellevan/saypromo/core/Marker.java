/*
 * Declares no members; it can mark types through implementation alone.
 */
package pellevan.saypromo.core;

public interface Marker {



}
