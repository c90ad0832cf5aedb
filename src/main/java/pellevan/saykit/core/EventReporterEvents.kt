package pellevan.saykit.core

/**
 * The Kotlin spelling of EventReporter.send: named arguments with their defaults. ad and
 * inForeground go to param1 and param2, params and game to extra and extra2.
 */
fun EventReporter.sendEvent(
    eventName: String,
    immediate: Boolean = false,
    critical: Boolean = false,
    ad: Int = 0,
    inForeground: Int = 0,
    params: String? = null,
    game: String? = null,
) = send(eventName, immediate, critical, null, null, ad, inForeground, 0, 0, params, game, null)
