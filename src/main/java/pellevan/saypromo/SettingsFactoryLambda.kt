package pellevan.saypromo

import pellevan.saypromo.core.StoreLinkResolverFactory
import pellevan.saypromo.core.StoreLinkResolver

internal class SettingsFactoryLambda() : Function0<StoreLinkResolver> {
  /**
   * Creates a new builder on each invocation.
   */
  override operator fun invoke(): StoreLinkResolver = StoreLinkResolverFactory.createStoreLinkResolver()
}
