package pellevan.saypromo

import pellevan.saypromo.core.TrackingSenderFactory

internal class LoaderFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Sender> {
  override operator fun invoke(): Sender {
    // Passes the dependencies through, null included.
    return TrackingSenderFactory.createTrackingSender(
        dependencies = dependencies
    )
  }
}
