/*
 * Supplies a PageLoader on each invocation by passing the held, possibly null, dependencies to
 * PageLoaderFactory.createPageLoader.
 */
package pellevan.saypromo

import pellevan.saypromo.core.PageLoader
import pellevan.saypromo.core.PageLoaderFactory

internal class PageLoaderFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<PageLoader> {
  override operator fun invoke(): PageLoader {
    return PageLoaderFactory.createPageLoader(
        dependencies
    )
  }
}
