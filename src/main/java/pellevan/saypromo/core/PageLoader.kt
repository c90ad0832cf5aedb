package pellevan.saypromo.core

import kotlin.coroutines.CoroutineContext
import pellevan.saypromo.SayPromoDependencies

/**
 * The context the module's network work runs on.
 */
class PageLoader internal constructor(private val dependencies: SayPromoDependencies) {
    /**
     * Read through on each access, so it follows the dependencies' current dispatcher.
     */
    val dispatcher: CoroutineContext
        get() = dependencies.dispatcher.context
}
