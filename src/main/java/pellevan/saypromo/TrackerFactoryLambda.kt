/*
 * Supplies a TrackerComponent from TrackerComponent.create() on each invocation.
 */
package pellevan.saypromo

import pellevan.saypromo.core.TrackerComponent

internal class TrackerFactoryLambda() : Function0<TrackerComponent> {
  override operator fun invoke(): TrackerComponent = TrackerComponent.create()
}
