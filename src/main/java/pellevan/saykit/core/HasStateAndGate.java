/*
 * Exposes a Logger and an AmazonBidSource cache to one consumer.
 */
package pellevan.saykit.core;

public interface HasStateAndGate {
    Logger getLogger();

    AmazonBidSource getCache();
}
