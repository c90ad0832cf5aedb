package pellevan.saypromo

import pellevan.saypromo.core.ActionFactory

internal class StorageFactoryLambda() : Function0<Action> {
  /**
   * Creates a new action on each invocation.
   */
  override operator fun invoke(): Action = ActionFactory.createAction()
}
