package pellevan.shared.common

import kotlin.time.Duration

class TimeDifferImpl internal constructor(
    private val dependencies: TimeDiffer.Dependencies,
) : TimeDiffer, TimeDiffer.Dependencies by dependencies {
    // Kotlin: Java cannot compare or subtract the Duration values it would get as raw longs.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getDiff_wmV0flA")
    override fun getDiff(marker: Duration): Duration {
        val now = currentDuration.value
        // A marker equal to or after now gives zero, so age never goes negative. Now 10s, marker
        // 7s gives 3s.
        if (now > marker) {
            return now - marker
        } else {
            return Duration.ZERO
        }
    }
}
