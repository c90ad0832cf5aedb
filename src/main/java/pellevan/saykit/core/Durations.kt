@file:JvmName("Durations")

package pellevan.saykit.core

import kotlin.time.Duration

// Java cannot call Duration's own members (their JVM names are mangled); these forward to them.
@JvmName("inWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds

/**
 * Rounded toward zero: 1.9 seconds gives 1900 and 0.5 ms gives 0; an infinite duration gives
 * Long.MAX_VALUE.
 */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

@JvmName("plus")
fun plus(duration: Duration, other: Duration): Duration = duration + other

@JvmName("minus")
fun minus(duration: Duration, other: Duration): Duration = duration - other

/**
 * Negative, zero or positive as in Comparable, since Java cannot use < on Duration.
 */
@JvmName("compareTo")
fun compareTo(duration: Duration, other: Duration): Int = duration.compareTo(other)

// The Duration object (as Kotlin callers and toString see it) for the raw long Java holds.
@JvmName("box")
fun box(duration: Duration): Duration? = duration
