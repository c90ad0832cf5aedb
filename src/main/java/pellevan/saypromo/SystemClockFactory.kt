package pellevan.saypromo

import pellevan.saypromo.core.LoggerFactory

/**
 * Takes no dependencies; every invoke delegates to LoggerFactory.createLogger.
 */
internal object SystemClockFactory : Function0<Any> {
  override fun invoke(): Any = LoggerFactory.createLogger()
}
