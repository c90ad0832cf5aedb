package pellevan.saypromo.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import pellevan.shared.util.checkIsActive

class CloseDelayResolver internal constructor() {
    suspend fun resolveCloseDelay(
        timeoutMs: Boolean,
        timeoutDuration: Int
    ) = run {
        checkIsActive()
        // Non-positive durations yield NullTimeout even when timeoutMs is set; timeoutMs reads
        // timeoutDuration as milliseconds, else as seconds.
        if (timeoutDuration > 0 && timeoutMs) {
            // With timeoutMs set, timeoutDuration 1500 gives Milliseconds(1500, 0).
            Milliseconds(timeoutDuration.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds, 0)
        } else if (timeoutDuration > 0) {
            // Seconds also holds milliseconds: 5 gives Seconds(5000, 0).
            Seconds(timeoutDuration.toDuration(DurationUnit.SECONDS).inWholeMilliseconds, 0)
        } else {
            NullTimeout()
        }
    }
}
