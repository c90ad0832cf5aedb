/*
 * Supplies a ManagerComponent on each invocation, created from the held dependencies, which may be
 * null.
 */
package pellevan.saypromo

import pellevan.saypromo.core.ManagerComponent

internal class ManagerFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<ManagerComponent> {
  override operator fun invoke(): ManagerComponent = ManagerComponent.create(
      dependencies = dependencies
  )
}
