package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopedDelegate(
  private val delegate: CoroutineOwner
) : CoroutineOwner {
  override val analytics: DispatcherProvider
    get() = delegate.analytics
  override val scope: CoroutineScope
    get() = delegate.scope

  /**
   * Fire-and-forget: returns at once, and the key is handled later on the default dispatcher
   * inside the delegate's scope.
   */
  fun launch(key: String) {
    delegate.scope.launch(delegate.analytics.defaultDispatcher) {
      createDelegate.handle(key)
    }
  }

  /**
   * Reads the config on every access, so a replaced config is seen by later launches.
   */
  private companion object {
    val createDelegate: AdsConfig
      get() = ConfigHolder.config
  }
}
