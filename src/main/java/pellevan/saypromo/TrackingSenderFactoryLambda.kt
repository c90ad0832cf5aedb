/*
 * Supplies a TrackingSender on each invocation by passing the held dependencies, which may be
 * null, straight to TrackingSenderFactory.createTrackingSender.
 */
package pellevan.saypromo

import pellevan.saypromo.core.TrackingSender
import pellevan.saypromo.core.TrackingSenderFactory

internal class TrackingSenderFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<TrackingSender> {
  override operator fun invoke(): TrackingSender {
    return TrackingSenderFactory.createTrackingSender(
        dependencies
    )
  }
}
