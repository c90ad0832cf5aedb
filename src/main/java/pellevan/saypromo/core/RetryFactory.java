/*
 * Builds a new Retry on each call; Retry's constructor is package-private, so other packages get
 * one through here.
 */
package pellevan.saypromo.core;

public abstract class RetryFactory {
    public static final Retry createRetry() {
        return new Retry();
    }
}
