package pellevan.saypromo

import pellevan.saypromo.core.ProcessorFactory

internal class SessionFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Controller> {
  override operator fun invoke(): Controller {
    // Passes the dependencies through, null included.
    return ProcessorFactory.createProcessor(
        dependencies = dependencies
    )
  }
}
