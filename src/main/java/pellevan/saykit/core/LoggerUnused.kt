package pellevan.saykit.core

/**
 * The logger LoggerFactoryUnused builds over the scoped delegate and the config; unused, as its
 * name says.
 */
class LoggerUnused(private val environment: HasEnvironment)
