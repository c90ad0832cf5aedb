package pellevan.saypromo

import pellevan.saypromo.core.ResultFactory

internal class ComponentFactoryLambda() : Function0<Result> {
  /**
   * Creates a new result on each invocation.
   */
  override operator fun invoke(): Result = ResultFactory.createResult()
}
