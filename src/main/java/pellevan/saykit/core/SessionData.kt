package pellevan.saykit.core

/**
 * The session data SessionDataFactory builds over the session state, logging, reporting and
 * coroutine services; it has no caller yet.
 */
class SessionData(private val services: CoroutineServices)
