/*
 * Supplies Dispatchers.Main.immediate, which skips re-dispatch when the caller is already on the
 * main thread.
 */
package pellevan.saykit.core

import kotlinx.coroutines.Dispatchers

internal val MainImmediateDispatcherProvider = { Dispatchers.Main.immediate }
