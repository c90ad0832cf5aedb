package pellevan.saypromo

import pellevan.saypromo.core.SessionProvider

internal class RouterFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<SessionComponent> {
  override operator fun invoke(): SessionComponent {
    // Passes the dependencies through, null included.
    return SessionProvider.create(
        dependencies = dependencies
    )
  }
}
