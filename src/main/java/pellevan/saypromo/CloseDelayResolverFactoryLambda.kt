package pellevan.saypromo

import pellevan.saypromo.core.CloseDelayResolverFactory
import pellevan.saypromo.core.CloseDelayResolver

/**
 * Takes no dependencies, so the resolver cannot reach the container's services.
 */
internal class CloseDelayResolverFactoryLambda() : Function0<CloseDelayResolver> {
  /**
   * Creates a new close delay resolver on each invocation.
   */
  override operator fun invoke(): CloseDelayResolver = CloseDelayResolverFactory.createCloseDelayResolver()
}
