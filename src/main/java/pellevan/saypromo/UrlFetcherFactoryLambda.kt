/*
 * Supplies a UrlFetcher on each invocation by passing the held, possibly null, dependencies to
 * UrlFetcherFactory.createUrlFetcher.
 */
package pellevan.saypromo

import pellevan.saypromo.core.UrlFetcherFactory
import pellevan.saypromo.core.UrlFetcher

internal class UrlFetcherFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<UrlFetcher> {
  override operator fun invoke(): UrlFetcher {
    return UrlFetcherFactory.createUrlFetcher(
        dependencies
    )
  }
}
