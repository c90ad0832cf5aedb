/*
 * Repeatedly emits Unit into the timer's update stream, then waits the given interval before the
 * next pass, calling checkIsActive at the start of each pass.
 */
package pellevan.saykit.core

import kotlin.time.Duration
import kotlinx.coroutines.delay
import pellevan.shared.util.checkIsActive

internal class PeriodicEmitter(
    private val timer: LiveUpdatesTimer,
    private val interval: Duration
) {
    suspend fun emitPeriodically() {
        while (true) {
            checkIsActive()
            timer.getUpdates().emit(Unit)
            delay(interval)
        }
    }
}
