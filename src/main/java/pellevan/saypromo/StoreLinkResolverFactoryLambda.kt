package pellevan.saypromo

import pellevan.saypromo.core.StoreLinkResolverFactory
import pellevan.saypromo.core.StoreLinkResolver

/**
 * Takes no dependencies, so the resolver cannot reach the container's services.
 */
internal class StoreLinkResolverFactoryLambda() : Function0<StoreLinkResolver> {
  /**
   * Creates a new store link resolver on each invocation.
   */
  override operator fun invoke(): StoreLinkResolver = StoreLinkResolverFactory.createStoreLinkResolver()
}
