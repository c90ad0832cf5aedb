package pellevan.saykit.core

/**
 * The session state SessionStateFactory builds over the application context.
 */
class SessionState2(val context: ApplicationContextHolder)
