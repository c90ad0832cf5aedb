package pellevan.shared.platform

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The wall-clock time as the duration since the Unix epoch.
 */
class CurrentDuration {
    /**
     * 1500 ms since the epoch reads as 1.5s. Each read is new and can go back if the clock is set
     * back.
     */
    val value: Duration
        // Java callers read it as getValue_UwyO8pc(), the raw long of the Duration.
        @JvmName("getValue_UwyO8pc")
        get() = System.currentTimeMillis().milliseconds
}
