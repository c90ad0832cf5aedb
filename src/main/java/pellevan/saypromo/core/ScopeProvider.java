/*
 * Supplies a dispatcher, a coroutine scope and a URL fetcher together.
 */
package pellevan.saypromo.core;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeProvider {

    Dispatcher getDispatcher();

    CoroutineScope getScope();

    UrlFetcher getUrlFetcher();

}
