package pellevan.saypromo

import pellevan.saypromo.core.ScopeFactory

internal class ClientFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Scope> {
  override operator fun invoke(): Scope {
    // Passes the dependencies through, null included.
    return ScopeFactory.createScope(
        dependencies = dependencies
    )
  }
}
