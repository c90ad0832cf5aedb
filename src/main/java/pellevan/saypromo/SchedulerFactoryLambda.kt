package pellevan.saypromo

import pellevan.saypromo.core.FlagFactory

internal class SchedulerFactoryLambda() : Function0<VersionTracker> {
  /**
   * Creates a new version tracker on each invocation.
   */
  override operator fun invoke(): VersionTracker = FlagFactory.create()
}
