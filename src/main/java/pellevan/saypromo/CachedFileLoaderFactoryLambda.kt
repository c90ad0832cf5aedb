/*
 * Supplies a CachedFileLoader on each invocation by passing the held dependencies, which may be
 * null, straight to CachedFileLoaderFactory.createCachedFileLoader.
 */
package pellevan.saypromo

import pellevan.saypromo.core.CachedFileLoaderFactory
import pellevan.saypromo.core.CachedFileLoader

internal class CachedFileLoaderFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<CachedFileLoader> {
  override operator fun invoke(): CachedFileLoader {
    return CachedFileLoaderFactory.createCachedFileLoader(
        dependencies
    )
  }
}
