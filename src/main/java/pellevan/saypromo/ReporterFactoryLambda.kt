/*
 * Supplies a ReporterComponent on each invocation, created from the held dependencies, which may
 * be null.
 */
package pellevan.saypromo

import pellevan.saypromo.core.ReporterComponent

internal class ReporterFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<ReporterComponent> {
  override operator fun invoke(): ReporterComponent = ReporterComponent.create(
      dependencies = dependencies
  )
}
