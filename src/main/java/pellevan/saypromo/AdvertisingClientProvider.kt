/*
 * Creates a new AdvertisingClient from the given dependencies each time it is invoked, so callers
 * never share an instance through it.
 */
package pellevan.saypromo

import pellevan.shared.platform.AdvertisingClient

internal class AdvertisingClientProvider(private val dependencies: DependenciesImpl) :
    Function0<AdvertisingClient> {
  override operator fun invoke(): AdvertisingClient {
    return AdvertisingClient(dependencies)
  }
}
