@file:JvmName("Durations")

package pellevan.saykit.core

import kotlin.time.Duration

// Java cannot call Duration's own members (their JVM names are mangled); these forward to them.
@JvmName("inWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds
