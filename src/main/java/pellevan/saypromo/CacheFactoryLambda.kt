package pellevan.saypromo

import pellevan.saypromo.core.TimeoutFactory

internal class CacheFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Timeout> {
  override operator fun invoke(): Timeout {
    // Passes the dependencies through, null included.
    return TimeoutFactory.createTimeout(
        dependencies = dependencies
    )
  }
}
