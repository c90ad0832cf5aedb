package pellevan.saypromo

import pellevan.saypromo.core.ResultFactory
import pellevan.saypromo.core.RetryDelayProvider

internal class ComponentFactoryLambda() : Function0<RetryDelayProvider> {
  /**
   * Creates a new result on each invocation.
   */
  override operator fun invoke(): RetryDelayProvider = ResultFactory.createResult()
}
