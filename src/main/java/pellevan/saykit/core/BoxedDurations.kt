@file:JvmName("BoxedDurations")

package pellevan.saykit.core

import kotlin.time.Duration

// Java receives some Durations boxed (a Duration object, not its raw long): this reads one.
@JvmName("inWholeSecondsOf")
fun inWholeSecondsOf(duration: Duration?): Long = duration!!.inWholeSeconds
