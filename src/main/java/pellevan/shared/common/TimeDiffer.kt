package pellevan.shared.common

import kotlin.time.Duration
import pellevan.shared.platform.CurrentDuration

interface TimeDiffer {
    interface Dependencies {
        val currentDuration: CurrentDuration
    }

    /**
     * The time passed since marker (a CurrentDuration value), or zero when it is not positive.
     * Java calls it as getDiff_wmV0flA(long).
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getDiff_wmV0flA")
    fun getDiff(marker: Duration): Duration
}

/**
 * Factory that hides TimeDifferImpl behind the interface.
 */
fun TimeDiffer(dependencies: TimeDiffer.Dependencies): TimeDiffer {
    return TimeDifferImpl(dependencies)
}
