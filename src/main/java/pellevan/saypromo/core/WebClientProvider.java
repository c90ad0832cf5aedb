/*
 * Exposes a WebClient through a single accessor for its callers.
 */
package pellevan.saypromo.core;

public interface WebClientProvider {

    WebClient getWebClient();

}
