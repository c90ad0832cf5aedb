/*
 * Supplies CacheDirectories on each invocation by passing the held dependencies, which may be
 * null, straight to CacheDirectoriesFactory.createCacheDirectories.
 */
package pellevan.saypromo

import pellevan.saypromo.core.CacheDirectories
import pellevan.saypromo.core.CacheDirectoriesFactory

internal class CacheDirectoriesFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<CacheDirectories> {
  override operator fun invoke(): CacheDirectories {
    return CacheDirectoriesFactory.createCacheDirectories(
        dependencies
    )
  }
}
