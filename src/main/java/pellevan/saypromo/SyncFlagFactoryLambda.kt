package pellevan.saypromo

import pellevan.saypromo.core.FlagFactory
import pellevan.saypromo.core.SyncFlag

/**
 * The container's lazy keeps one flag, shared by every getTrackingEnabled call.
 */
internal class SyncFlagFactoryLambda() : Function0<SyncFlag> {
  /**
   * Creates a new tracking flag on each invocation.
   */
  override operator fun invoke(): SyncFlag = FlagFactory.create()
}
