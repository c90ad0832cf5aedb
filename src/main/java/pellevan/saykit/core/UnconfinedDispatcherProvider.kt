/*
 * Supplies Dispatchers.Unconfined, which starts a coroutine in the caller's thread without
 * dispatching.
 */
package pellevan.saykit.core

import kotlinx.coroutines.Dispatchers

internal val UnconfinedDispatcherProvider = { Dispatchers.Unconfined }
