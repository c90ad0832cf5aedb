/*
 * RetryPolicy implementation with no state and no behaviour of its own.
 */
package pellevan.saypromo.core;

public final class NoPayload implements RetryPolicy {



}
