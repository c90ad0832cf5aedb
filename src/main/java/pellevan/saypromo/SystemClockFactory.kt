package pellevan.saypromo

import pellevan.saypromo.core.LoggerFactory

/**
 * Every invoke delegates to LoggerFactory.createLogger with these dependencies.
 */
internal class SystemClockFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = LoggerFactory.createLogger(context)
}
