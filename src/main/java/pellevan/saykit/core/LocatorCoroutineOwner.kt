package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

/**
 * The locator's scope and dispatchers, as the CoroutineOwner that ScopedDelegate wraps.
 */
internal object LocatorCoroutineOwner : CoroutineOwner {
    /**
     * Read from the locator on every call, not cached here.
     */
    override fun getScope(): CoroutineScope = ServiceLocator.coroutineScope().value
    override fun getDispatcherProvider(): DispatcherProvider = ServiceLocator.dispatcherProvider().value
}
