package pellevan.saypromo.core

import kotlin.time.Duration
import pellevan.shared.common.TimeDiffer

/**
 * An event of the ad screen: when it happened (a CurrentDuration value), its name and its data.
 */
class TrackingEvent(val stamp: Duration, val name: String, val data: String?) {
    // The event's age; Java cannot call Duration's members itself.
    fun ageInWholeMilliseconds(timeDiffer: TimeDiffer): Long = timeDiffer.getDiff(stamp).inWholeMilliseconds
}
