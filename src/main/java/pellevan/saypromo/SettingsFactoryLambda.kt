package pellevan.saypromo

import pellevan.saypromo.core.BuilderFactory

internal class SettingsFactoryLambda() : Function0<CachedPage> {
  /**
   * Creates a new builder on each invocation.
   */
  override operator fun invoke(): CachedPage = BuilderFactory.createBuilder()
}
