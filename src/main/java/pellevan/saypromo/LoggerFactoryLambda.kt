/*
 * Supplies a LoggerComponent from LoggerComponent.create() on each invocation.
 */
package pellevan.saypromo

import pellevan.saypromo.core.LoggerComponent

internal class LoggerFactoryLambda() : Function0<LoggerComponent> {
  override operator fun invoke(): LoggerComponent = LoggerComponent.create()
}
