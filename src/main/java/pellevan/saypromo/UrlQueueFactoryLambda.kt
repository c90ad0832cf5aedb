/*
 * Supplies a UrlQueue on each invocation by passing the held, possibly null, dependencies to
 * UrlQueueFactory.createUrlQueue.
 */
package pellevan.saypromo

import pellevan.saypromo.core.UrlQueueFactory
import pellevan.saypromo.core.UrlQueue

internal class UrlQueueFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<UrlQueue> {
  override operator fun invoke(): UrlQueue {
    return UrlQueueFactory.createUrlQueue(
        dependencies
    )
  }
}
