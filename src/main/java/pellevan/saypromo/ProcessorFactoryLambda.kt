/*
 * Each invoke builds a new Processor from the held dependencies, passing them on even when null.
 */
package pellevan.saypromo

import pellevan.saypromo.core.Processor
import pellevan.saypromo.core.ProcessorFactory

internal class ProcessorFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Processor> {
  override operator fun invoke(): Processor {
    return ProcessorFactory.createProcessor(
        dependencies
    )
  }
}
