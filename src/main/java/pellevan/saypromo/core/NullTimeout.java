/*
 * Timeout implementation with no fields or methods of its own.
 */
package pellevan.saypromo.core;

public final class NullTimeout implements Timeout {



}
