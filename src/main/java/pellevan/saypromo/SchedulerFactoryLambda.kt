package pellevan.saypromo

import pellevan.saypromo.core.FlagFactory
import pellevan.saypromo.core.SyncFlag

internal class SchedulerFactoryLambda() : Function0<SyncFlag> {
  /**
   * Creates a new version tracker on each invocation.
   */
  override operator fun invoke(): SyncFlag = FlagFactory.create()
}
