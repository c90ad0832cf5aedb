/*
 * Supplies a Timer on each invocation by passing the held, possibly null, dependencies to
 * TimerFactory.createTimer.
 */
package pellevan.saypromo

import pellevan.saypromo.core.Timer
import pellevan.saypromo.core.TimerFactory

internal class TimerFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Timer> {
  override operator fun invoke(): Timer {
    return TimerFactory.createTimer(
        dependencies
    )
  }
}
