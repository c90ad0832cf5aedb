/*
 * Supplies a MediatorComponent from MediatorComponent.create() on each invocation.
 */
package pellevan.saypromo

import pellevan.saypromo.core.MediatorComponent

internal class MediatorFactoryLambda() : Function0<MediatorComponent> {
  override operator fun invoke(): MediatorComponent = MediatorComponent.create()
}
