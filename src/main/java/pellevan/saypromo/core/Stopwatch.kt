/*
 * Measures running time from an injected CurrentDuration clock and leaves out the spans spent
 * paused. A new stopwatch starts counting at construction unless it is built paused. The methods
 * are synchronized, and a repeated pause or resume does nothing.
 */
package pellevan.saypromo.core

import kotlin.time.Duration

import pellevan.shared.platform.CurrentDuration

class Stopwatch
@JvmOverloads constructor(private val currentDuration: CurrentDuration, private var paused: Boolean = false) {

    private var startMark: Duration = currentDuration.value
    private var accumulated: Duration = Duration.ZERO

    @Synchronized
    fun reset() {
        this.accumulated = Duration.ZERO
        this.startMark = this.currentDuration.value
    }

    @Synchronized
    fun elapsed(): Duration {
        val value = if (this.paused) this.accumulated else this.accumulated + this.currentDuration.value - this.startMark
        return value
    }

    @Synchronized
    fun pause() {
        if (this.paused) {
            return
        }
        this.paused = true
        // Example: started at 0s and paused at 5s gives 5s; resumed at 8s and read at 10s, elapsed
        // is 5 + 10 - 8 = 7s.
        this.accumulated = this.accumulated + this.currentDuration.value - this.startMark
    }

    @Synchronized
    fun resume() {
        if (!this.paused) {
            return
        }
        this.paused = false
        this.startMark = this.currentDuration.value
    }
}
