/*
 * Supplies a Retry from RetryFactory.createRetry() each time it is invoked.
 */
package pellevan.saypromo

import pellevan.saypromo.core.Retry
import pellevan.saypromo.core.RetryFactory

internal class RetryFactoryLambda() : Function0<Retry> {
  override operator fun invoke(): Retry = RetryFactory.createRetry()
}
