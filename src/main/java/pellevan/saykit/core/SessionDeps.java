/*
 * Dependencies for session setup: a bid source and an ad logger.
 */
package pellevan.saykit.core;

public interface SessionDeps {
    AmazonBidSource getNetwork2();
    Logger getAdLogger();
}
