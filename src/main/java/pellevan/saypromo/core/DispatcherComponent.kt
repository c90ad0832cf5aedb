package pellevan.saypromo.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The module's dispatchers: background work runs on io, view updates on main.
 */
class DispatcherComponent private constructor(
    private val main: CoroutineDispatcher,
    private val io: CoroutineDispatcher,
) : Dispatcher {
    /**
     * Background work only; host callbacks and view updates must use main() instead.
     */
    override fun getContext(): CoroutineContext = io

    /**
     * AdRequest switches to this context before calling the host's load callbacks.
     */
    fun main(): CoroutineContext = main

    companion object {
        fun create(main: CoroutineDispatcher, io: CoroutineDispatcher): DispatcherComponent =
            DispatcherComponent(main, io)
    }
}
