/*
 * Emits on a shared flow at a fixed interval from one coroutine on the default dispatcher. That
 * coroutine is stopped and relaunched only when the requested duration changes. Both getters
 * return the same flow. The flow has no replay and no buffer, so only collectors already
 * subscribed receive the ticks.
 */
package pellevan.saykit.core

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pellevan.shared.util.clear

internal class LiveUpdatesTimer(private val delegate: ServiceComponents) : ServiceComponents by delegate {

    private val updates = MutableSharedFlow<Unit>()
    private val scope = CoroutineScope(EmptyCoroutineContext)
    private var currentDuration = Duration.ZERO

    fun getUpdates(): MutableSharedFlow<Unit> {
        return updates
    }

    fun timerEvents(): MutableSharedFlow<Unit> {
        return updates
    }

    fun restartTimer(duration: Duration) {
        if (duration > Duration.ZERO) {
            // Repeating the same positive duration keeps the loop that is already running, so its
            // timing is not reset.
            if (duration == currentDuration) return
            currentDuration = duration
            logger.logDebug("[LiveUpdates][Timer][stop]")
            scope.clear()
            logger.logDebug("[LiveUpdates][Timer][start] duration=$duration")
            scope.launch(dispatchers.defaultDispatcher) {
                while (true) {
                    delay(duration)
                    updates.emit(Unit)
                }
            }
        } else {
            logger.logDebug("[LiveUpdates][Timer][stop]")
            // Resetting to zero lets a later call with the old duration start a new loop.
            currentDuration = Duration.ZERO
            scope.clear()
        }
    }
}
