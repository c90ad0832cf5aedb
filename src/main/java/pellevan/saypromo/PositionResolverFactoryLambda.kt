package pellevan.saypromo

import pellevan.saypromo.core.PositionResolverFactory
import pellevan.saypromo.core.PositionResolver

/**
 * Takes no dependencies. The container's lazy keeps one resolver per container.
 */
internal class PositionResolverFactoryLambda() : Function0<PositionResolver> {
  /**
   * Creates a new position resolver on each invocation.
   */
  override operator fun invoke(): PositionResolver = PositionResolverFactory.createPositionResolver()
}
