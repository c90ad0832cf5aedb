/*
 * Creates a new AdvertisingIdManager on each call; the declared type allows null, but this
 * override always returns an instance.
 */
package pellevan.saypromo

import pellevan.shared.manager.AdvertisingIdManager

internal class AdvertisingIdManagerProvider(private val dependencies: DependenciesImpl) :
    Function0<AdvertisingIdManager?> {
  override operator fun invoke(): AdvertisingIdManager {
    return AdvertisingIdManager(dependencies)
  }
}
