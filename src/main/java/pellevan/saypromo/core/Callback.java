/*
 * Declares no members, so it serves only as a type.
 */
package pellevan.saypromo.core;

public interface Callback {



}
