package pellevan.saypromo

import pellevan.saypromo.core.PositionResolverFactory
import pellevan.saypromo.core.PositionResolver

internal class StorageFactoryLambda() : Function0<PositionResolver> {
  /**
   * Creates a new action on each invocation.
   */
  override operator fun invoke(): PositionResolver = PositionResolverFactory.createPositionResolver()
}
