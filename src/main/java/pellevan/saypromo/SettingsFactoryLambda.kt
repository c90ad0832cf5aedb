package pellevan.saypromo

import pellevan.saypromo.core.BuilderFactory
import pellevan.saypromo.core.StoreLinkResolver

internal class SettingsFactoryLambda() : Function0<StoreLinkResolver> {
  /**
   * Creates a new builder on each invocation.
   */
  override operator fun invoke(): StoreLinkResolver = BuilderFactory.createBuilder()
}
