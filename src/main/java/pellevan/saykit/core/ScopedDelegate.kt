/*
 * Implements CoroutineOwner by forwarding dispatcher provider and scope reads to the wrapped owner
 * on every call, so it always reflects that owner's current values.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

class ScopedDelegate(
  private val delegate: CoroutineOwner
) : CoroutineOwner {
  override fun getDispatcherProvider(): DispatcherProvider = delegate.dispatcherProvider
  override fun getScope(): CoroutineScope = delegate.scope
}
